/*
 * Base type that SignupActivity gets from DataBindingUtil.setContentView. Subclasses find the
 * form's views and hand them to the constructor, after which the final fields never change.
 */
package com.evvirio.milkconsumerapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Binding for activity_signup: a field for each view with an id.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
    public final EditText etName;
    public final EditText etPhone;
    public final EditText etPassword;
    public final Button btnSignup;

    /**
     * Stores the views in the order name, phone, password, button; _localFieldCount goes on to
     * ViewDataBinding.
     */
    protected ActivitySignupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etName, EditText etPhone, EditText etPassword, Button btnSignup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.btnSignup = btnSignup;
    }
}
