package com.evvirio.milkconsumerapp.mainfragmentmanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.evvirio.milkconsumerapp.R;

import java.util.Stack;

/**
 * The app's screen stack. Callers put a screen into fragment_container themselves and record it
 * here; popping shows the screen below it again.
 */
public class MyFragmentManager {
    private static MyFragmentManager instance;
    private final Stack<Fragment> fragments = new Stack<>();
    private FragmentActivity activity;

    public static MyFragmentManager getInstance() {
        if (instance == null) {
            instance = new MyFragmentManager();
        }
        return instance;
    }

    /**
     * Starts an empty stack for the activity whose fragment_container shows the screens.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
        fragments.clear();
    }

    public void addFragment(Fragment fragment) {
        fragments.push(fragment);
    }

    /**
     * Drops the top screen and shows the one below it. With none below, the activity finishes.
     */
    public void popFragment() {
        if (!fragments.isEmpty()) {
            fragments.pop();
        }
        if (fragments.isEmpty()) {
            activity.finish();
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragments.peek()).commit();
        }
    }
}
