package com.evvirio.milkconsumerapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.evvirio.milkconsumerapp.mainfragmentmanager.MyFragmentManager;

/**
 * Hosts the app's screens in fragment_container, with MyFragmentManager as their stack.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyFragmentManager.getInstance().setActivity(this);
    }
}
