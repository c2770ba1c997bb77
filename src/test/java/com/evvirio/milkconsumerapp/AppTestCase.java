package com.evvirio.milkconsumerapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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

    @Before
    public void countRequests() {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            running.incrementAndGet();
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

    protected MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Puts a screen into fragment_container the way the app's screens open one another.
     */
    protected <T extends Fragment> T show(MainActivity activity, T fragment) {
        MyFragmentManager.getInstance().addFragment(fragment);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commitNow();
        settle();
        return fragment;
    }
}
