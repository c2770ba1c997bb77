/*
 * Base type that LoginActivity receives from DataBindingUtil.setContentView. Subclasses for each
 * layout variant pass in the views they find, and the final fields then stay fixed for the
 * binding's life.
 */
package com.evvirio.milkconsumerapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for activity_login: a field for each view with an id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etPassword;
    public final Button btnLogin;
    public final TextView tvSignup;

    /**
     * The views arrive already looked up, so this constructor only stores them.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            EditText etPhone, EditText etPassword, Button btnLogin, TextView tvSignup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.tvSignup = tvSignup;
    }
}
