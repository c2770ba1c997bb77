/*
 * Exercises IntervelBasedOrderFragment through MainActivity against backend data that each test
 * starts fresh. In that data, product 1 has a running plan, product 2 a stopped plan and product 3
 * none. openPlan sets the product and the first-time flag, shows the screen through MainActivity
 * and settles so any loaded plan is on the view. Tests reopen the screen in a new MainActivity so
 * the result is read back from the backend, not from views left in place. requestsSent is compared
 * around invalid input to show validation stops it before any request.
 */
package com.evvirio.milkconsumerapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvirio.milkconsumerapp.BackendTestCase;
import com.evvirio.milkconsumerapp.MainActivity;
import com.evvirio.milkconsumerapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class IntervalPlanTest extends BackendTestCase {

    /**
     * Returns the fragment's root view after the screen's requests have answered.
     */
    private View openPlan(MainActivity activity, String productId, boolean firstTime) {
        IntervelBasedOrderFragment screen = new IntervelBasedOrderFragment();
        screen.setSelectedProductData(product(productId));
        // true for a product without a plan; false makes the screen load the existing plan.
        screen.creating_first_time_check(firstTime);
        return show(activity, screen).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void savedPlanLoadsBackIntoTheScreen() {
        View screen = openPlan(openMain(), "3", true);
        ((EditText) screen.findViewById(R.id.et_product_quantity)).setText("3");
        ((EditText) screen.findViewById(R.id.et_interval_number)).setText("2");
        click(screen.findViewById(R.id.tv_start_date));
        // pickDate acts on the latest dialog, so the start-date click above must open the picker
        // first.
        pickDate(LocalDate.now());
        click(screen.findViewById(R.id.btn_save_interval));
        assertEquals("Plan saved", ShadowToast.getTextOfLatestToast());

        // A new MainActivity and a new fragment read the plan back from the backend.
        View reloaded = openPlan(openMain(), "3", false);
        assertEquals("3", text(reloaded, R.id.et_product_quantity));
        assertEquals("2", text(reloaded, R.id.et_interval_number));
        // The halt button reads "Stop Plan" while a plan runs and "Resume Plan" once it is
        // stopped.
        assertEquals("Stop Plan", text(reloaded, R.id.btn_halt_interval_plan));
    }

    @Test
    public void openPlanSurvivesRecreation() {
        // Keeps the controller so the activity can be recreated below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openPlan(main.get(), "1", false);
        main.recreate();
        settle();
        // After recreation the container shows ManageOrderFragment, not the plan screen that was
        // open.
        assertTrue(current(main.get()) instanceof ManageOrderFragment);
    }

    @Test
    public void invalidPlanIsNotSent() {
        View screen = openPlan(openMain(), "3", true);
        int sent = requestsSent();
        ((EditText) screen.findViewById(R.id.et_product_quantity)).setText("2");
        ((EditText) screen.findViewById(R.id.et_interval_number)).setText("1");
        // No start date has been picked yet, so the save is refused.
        click(screen.findViewById(R.id.btn_save_interval));
        assertEquals("Please Enter Valid Values!", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_start_date));
        pickDate(LocalDate.now());
        ((EditText) screen.findViewById(R.id.et_product_quantity)).setText("0");
        // Clears the earlier toast so the next assert sees a new one and not the leftover.
        ShadowToast.reset();
        click(screen.findViewById(R.id.btn_save_interval));
        assertEquals("Please Enter Valid Values!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requestsSent());
    }

    @Test
    public void haltScreenStopsThePlan() {
        MainActivity activity = openMain();
        View screen = openPlan(activity, "1", false);
        // On a running plan this button opens the halt screen in the container instead of acting
        // at once.
        click(screen.findViewById(R.id.btn_halt_interval_plan));
        View halt = current(activity).getView();
        click(halt.findViewById(R.id.tv_halt_start_date));
        // Only a start date for tomorrow is set, so the halt is refused until an end date is
        // picked too.
        pickDate(LocalDate.now().plusDays(1));
        int sent = requestsSent();
        click(halt.findViewById(R.id.btn_halt_plan));
        assertEquals("Please Select All Fields.", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requestsSent());

        click(halt.findViewById(R.id.tv_halt_end_date));
        // The end date is five days after today, which completes the halt form.
        pickDate(LocalDate.now().plusDays(5));
        click(halt.findViewById(R.id.btn_halt_plan));
        assertEquals("Plan stopped", ShadowToast.getTextOfLatestToast());
        assertEquals("Resume Plan", text(openPlan(openMain(), "1", false), R.id.btn_halt_interval_plan));
    }

    @Test
    public void stoppedPlanResumes() {
        View screen = openPlan(openMain(), "2", false);
        assertEquals("Resume Plan", text(screen, R.id.btn_halt_interval_plan));
        // On a stopped plan the same button resumes it directly, with no halt screen.
        click(screen.findViewById(R.id.btn_halt_interval_plan));
        assertEquals("Plan resumed", ShadowToast.getTextOfLatestToast());
        assertEquals("Stop Plan", text(openPlan(openMain(), "2", false), R.id.btn_halt_interval_plan));
    }

    @Test
    public void cancelledPlanIsGone() {
        click(openPlan(openMain(), "1", false).findViewById(R.id.btn_cancel_interval));
        assertEquals("Plan cancelled", ShadowToast.getTextOfLatestToast());

        View reloaded = openPlan(openMain(), "1", false);
        // An empty quantity shows that no plan was loaded for product 1 after the cancel.
        assertEquals("", text(reloaded, R.id.et_product_quantity));
        click(reloaded.findViewById(R.id.btn_cancel_interval));
        assertEquals("No plan to cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneTimeOrderIsPlaced() {
        MainActivity activity = openMain();
        // Opens the one-time order screen, which replaces the interval screen in the container.
        click(openPlan(activity, "3", true).findViewById(R.id.btn_place_one_time));
        View order = current(activity).getView();
        int sent = requestsSent();
        click(order.findViewById(R.id.btn_place_special_order));
        assertEquals("Please Enter Valid Values!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requestsSent());

        ((EditText) order.findViewById(R.id.et_special_quantity)).setText("4");
        click(order.findViewById(R.id.tv_special_date));
        pickDate(LocalDate.now());
        click(order.findViewById(R.id.btn_place_special_order));
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        // Placing the order returns the container to the interval screen.
        assertTrue(current(activity) instanceof IntervelBasedOrderFragment);
    }
}
