/*
 * Drives the login and signup screens against the test backend by typing into binding fields and
 * clicking, and click settles each request. A good login stores the client id and starts
 * MainActivity, which then lists three products. Bad credentials or an empty field show a toast
 * and stay on the screen, and requestsSent proves an empty field sends nothing. Signup refuses a
 * missing password and a phone number already in use, then creates client 2, who can log in.
 */
package com.evvirio.milkconsumerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evvirio.milkconsumerapp.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendTestCase {

    /**
     * Builds a new LoginActivity on every call, so each call starts from an empty screen.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText(phone);
        activity.binding.etPassword.setText(password);
        click(activity.binding.btnLogin);
        return activity;
    }

    private static String clientId() {
        return SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getClientId();
    }

    @Test
    public void loginReachesTheProductList() {
        // BackendTestCase's setup already stored "1"; clearing it proves that login itself writes
        // the id.
        SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setClientId(null);
        Intent next = shadowOf(login("03001234567", "milk123")).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", clientId());

        // Starting MainActivity from the very intent login produced copies any extras it carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // The three rows are the products in the backend data.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_products)).getAdapter().getItemCount());
    }

    @Test
    public void wrongPasswordOrEmptyFieldKeepsTheLoginScreen() {
        LoginActivity activity = login("03001234567", "wrong");
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Comparing the count before and after proves validation stopped the empty password before
        // any request.
        int sent = requestsSent();
        activity.binding.etPassword.setText("");
        click(activity.binding.btnLogin);
        assertEquals("Please Enter Valid Values!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requestsSent());
    }

    @Test
    public void signupThenLoginAsTheNewClient() {
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(start.binding.tvSignup);
        // tvSignup starts SignupActivity; the test builds that activity from the recorded intent.
        Intent signupIntent = shadowOf(start).getNextStartedActivity();
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, signupIntent).setup().get();
        signup.binding.etName.setText("Bilal");
        signup.binding.etPhone.setText("03001234567");
        int sent = requestsSent();
        click(signup.binding.btnSignup);
        assertEquals("Please Enter Valid Values!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requestsSent());

        signup.binding.etPassword.setText("cows");
        click(signup.binding.btnSignup);
        assertEquals("This phone number is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(signup.isFinishing());

        signup.binding.etPhone.setText("03119876543");
        click(signup.binding.btnSignup);
        assertEquals("Account created, please log in", ShadowToast.getTextOfLatestToast());
        assertTrue(signup.isFinishing());

        assertEquals(MainActivity.class.getName(),
                shadowOf(login("03119876543", "cows")).getNextStartedActivity().getComponent().getClassName());
        // The new account gets client id "2", the next after the existing client 1.
        assertEquals("2", clientId());
    }
}
