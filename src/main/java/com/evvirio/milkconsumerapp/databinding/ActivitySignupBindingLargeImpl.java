package com.evvirio.milkconsumerapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of layout-large/activity_signup. That layout holds the same views as layout/activity_signup, so they
 * are bound the same way.
 */
public class ActivitySignupBindingLargeImpl extends ActivitySignupBindingImpl {

    public ActivitySignupBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
