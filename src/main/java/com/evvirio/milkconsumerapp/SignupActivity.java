/*
 * Posts the signup form as JSON to the backend's signup endpoint through NetworkOperations and
 * handles the answer in an inline listener. A progress dialog, kept in pd, covers the request from
 * onPreExecute until onPostExecute. The backend's message is shown whether or not signup
 * succeeded, and only success closes the screen, returning to the LoginActivity that opened it.
 */
package com.evvirio.milkconsumerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evvirio.milkconsumerapp.databinding.ActivitySignupBinding;
import com.evvirio.milkconsumerapp.models.response.SimpleRootResponse;
import com.evvirio.milkconsumerapp.network.INetworkListener;
import com.evvirio.milkconsumerapp.network.NetworkOperations;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates a client account with name, phone and password, then goes back to login.
 */
public class SignupActivity extends Activity implements View.OnClickListener {
    ActivitySignupBinding binding;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        binding.btnSignup.setOnClickListener(this);
    }

    /**
     * Only btnSignup gets this listener, so v is not checked.
     */
    @Override
    public void onClick(View v) {
        String name = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String password = binding.etPassword.getText().toString();
        // All three fields must be non-empty; nothing else is validated here.
        if (name.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please Enter Valid Values!", Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", name);
            obj.put("phone", phone);
            obj.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkOperations.getInstance().postData(this, "signup", obj, new INetworkListener() {
            @Override
            public void onPreExecute() {
                pd = new ProgressDialog(SignupActivity.this);
                pd.setMessage("Signing up...");
                pd.setCancelable(false);
                pd.show();
            }

            @Override
            public void onPostExecute(Object result) {
                // Closed first so the dialog never stays up, whatever the outcome.
                pd.dismiss();
                if (result == null) {
                    Toast.makeText(SignupActivity.this, "Something went wrong please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Shown for success and failure alike; on failure the form stays filled so the
                // user can correct it and try again.
                Toast.makeText(SignupActivity.this, ((SimpleRootResponse) result).getMessage(), Toast.LENGTH_LONG).show();
                if (((SimpleRootResponse) result).getSuccess()) {
                    // finish returns to login, where the new phone and password can be used.
                    finish();
                }
            }

            @Override
            public void doInBackground() {

            }
        }, SimpleRootResponse.class);
    }
}
