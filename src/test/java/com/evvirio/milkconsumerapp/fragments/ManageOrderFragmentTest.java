/*
 * Starts from MainActivity's product list. openPlanFromRow checks a row's extra-info text, clicks
 * its add button and reports whether the opened interval screen shows a cancel button. The button
 * is gone for a product without a plan and visible for one with a plan. The menu swaps the ledger
 * and FAQ screens into the container. The order-instructions dialog that MainActivity opens is not
 * added again in a later MainActivity once its skip box is ticked.
 */
package com.evvirio.milkconsumerapp.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evvirio.milkconsumerapp.BackendTestCase;
import com.evvirio.milkconsumerapp.MainActivity;
import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;
import com.evvirio.milkconsumerapp.viewholders.ProductsViewHolder;

import org.junit.Test;

public class ManageOrderFragmentTest extends BackendTestCase {

    /**
     * Clicks a product row's add button and returns the interval screen's cancel button visibility.
     */
    private int openPlanFromRow(MainActivity activity, int position, String extraInfo) {
        RecyclerView products = activity.findViewById(R.id.rv_products);
        // The cast holds because the product list binds ProductsViewHolder rows.
        ProductsViewHolder row = (ProductsViewHolder) products.findViewHolderForAdapterPosition(position);
        assertEquals(extraInfo, row.getTv_extraInfo().getText().toString());
        click(row.getBtnAddproduct());
        // The interval screen has replaced the list by now, so the cancel button is looked up
        // there.
        return current(activity).getView().findViewById(R.id.btn_cancel_interval).getVisibility();
    }

    @Test
    public void productRowOpensTheIntervalScreenAsFirstOrExistingPlan() {
        MainActivity activity = openMain();
        assertEquals(View.GONE, openPlanFromRow(activity, 2, "No interval plan"));
        // Pops the interval screen to bring the list back before the second row is used; settle
        // lets the change apply.
        MyFragmentManager.getInstance().popFragment();
        settle();
        assertEquals(View.VISIBLE, openPlanFromRow(activity, 0, "Interval plan set"));
    }

    @Test
    public void menuOpensTheLedgerAndTheFaqs() {
        MainActivity activity = openMain();
        // clickMenuItem sends the item to the activity's menu handling, as a user tap would.
        shadowOf(activity).clickMenuItem(R.id.menu_ledger);
        settle();
        assertTrue(current(activity) instanceof LedgerReportsListFragment);
        shadowOf(activity).clickMenuItem(R.id.menu_security_faqs);
        settle();
        assertTrue(current(activity) instanceof UblSecurityFaqs);
    }

    @Test
    public void tickedInstructionsAreNotShownAgain() {
        ManageOrderInstructionsFragment instructions = (ManageOrderInstructionsFragment)
                openMain().getSupportFragmentManager().findFragmentByTag("order_instructions");
        assertTrue(instructions.getDialog().isShowing());
        // Ticking the box is enough; the test closes nothing else before opening a second
        // MainActivity.
        click(instructions.getDialog().findViewById(R.id.cb_skip));
        assertNull(openMain().getSupportFragmentManager().findFragmentByTag("order_instructions"));
    }
}
