package com.evvirio.milkconsumerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.LocalDate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the app's AsyncTasks on real worker threads that the tests can wait for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static final ExecutorService workers = Executors.newCachedThreadPool();
    private final AtomicInteger running = new AtomicInteger();
    private final AtomicInteger sent = new AtomicInteger();

    @Before
    public void countRequests() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            running.incrementAndGet();
            sent.incrementAndGet();
            workers.execute(() -> {
                try {
                    task.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        });
    }

    /**
     * Waits for every request, and for what their answers start, to reach the screen.
     */
    protected void settle() {
        do {
            long end = System.currentTimeMillis() + 20000;
            while (running.get() > 0 && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (running.get() > 0);
    }

    protected int requestsSent() {
        return sent.get();
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    /**
     * Picks a date in the date picker that the screen has just opened.
     */
    protected void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The screen that fragment_container shows.
     */
    protected static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Opens a screen through MainActivity, as the app's screens open one another.
     */
    protected <T extends Fragment> T show(MainActivity activity, T fragment) {
        activity.show(fragment);
        settle();
        return fragment;
    }
}
