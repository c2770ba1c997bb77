/*
 * Reads phone and password from the login form, posts them as JSON to the backend's login endpoint
 * through NetworkOperations, and reacts in the listener callbacks. A progress dialog is shown in
 * onPreExecute and dismissed in onPostExecute, which is why pd is a field both can reach. On
 * success the returned client id is saved in SharedPreferenceUtil, where the product and order
 * screens read it, and MainActivity replaces this screen. The signup link opens SignupActivity on
 * top of this one, so finishing that screen returns here.
 */
package com.evvirio.milkconsumerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.databinding.ActivityLoginBinding;
import com.evvirio.milkconsumerapp.models.response.LoginRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;
import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: logs the client in with phone and password, then opens MainActivity.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
    ActivityLoginBinding binding;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.btnLogin.setOnClickListener(this);
        binding.tvSignup.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_signup:
                startActivity(new Intent(this, SignupActivity.class));
                break;
            case R.id.btn_login:
                String phone = binding.etPhone.getText().toString();
                String password = binding.etPassword.getText().toString();
                // Only emptiness is checked; empty input stops here with a toast and no request is
                // sent.
                if (phone.isEmpty() || password.isEmpty()) {
                    Toast.makeText(this, "Please Enter Valid Values!", Toast.LENGTH_LONG).show();
                    break;
                }
                JSONObject obj = new JSONObject();
                try {
                    obj.put("phone", phone);
                    obj.put("password", password);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Passing LoginRootResponse.class makes NetworkOperations parse the answer into
                // that type, which is what lets onPostExecute cast result to it.
                NetworkOperations.getInstance().postData(this, "login", obj, new INetworkListener() {
                    @Override
                    public void onPreExecute() {
                        pd = new ProgressDialog(LoginActivity.this);
                        pd.setMessage("Logging in...");
                        pd.setCancelable(false);
                        pd.show();
                    }

                    @Override
                    public void onPostExecute(Object result) {
                        // Dismissed before any branch, so the dialog closes on failure as well as
                        // on success.
                        pd.dismiss();
                        // Null means the request or the parsing failed; a parsed answer with
                        // success false shows the backend's message instead.
                        if (result == null) {
                            Toast.makeText(LoginActivity.this, "Something went wrong please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                        } else if (((LoginRootResponse) result).getSuccess()) {
                            SharedPreferenceUtil.getInstance(LoginActivity.this).setClientId(((LoginRootResponse) result).getClient_id());
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // finish removes this screen, so pressing Back in MainActivity does
                            // not return to the login form.
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, ((LoginRootResponse) result).getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void doInBackground() {

                    }
                }, LoginRootResponse.class);
                break;
        }
    }
}
