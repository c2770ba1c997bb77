package com.evvirio.milkconsumerapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of layout-large/activity_login. That layout holds the same views as layout/activity_login, so they
 * are bound the same way.
 */
public class ActivityLoginBindingLargeImpl extends ActivityLoginBindingImpl {

    public ActivityLoginBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
