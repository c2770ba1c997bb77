package com.evvirio.milkconsumerapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the logged-in client's id, and whether the order instructions are
 * skipped.
 */
public class SharedPreferenceUtil {
    private static final String CLIENT_ID = "client_id";
    private static final String SKIP_ORDER_INSTRUCTIONS = "skip_order_instructions";
    private final SharedPreferences preferences;

    private SharedPreferenceUtil(Context context) {
        preferences = context.getSharedPreferences("milk_consumer_app", Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper over the app's preferences, made for the given context on each call.
     */
    public static SharedPreferenceUtil getInstance(Context context) {
        return new SharedPreferenceUtil(context);
    }

    /**
     * Null before login.
     */
    public String getClientId() {
        return preferences.getString(CLIENT_ID, null);
    }

    public void setClientId(String clientId) {
        preferences.edit().putString(CLIENT_ID, clientId).apply();
    }

    public boolean getSkipOrderInstructions() {
        return preferences.getBoolean(SKIP_ORDER_INSTRUCTIONS, false);
    }

    public void setSkipOrderInstructions(boolean skip) {
        preferences.edit().putBoolean(SKIP_ORDER_INSTRUCTIONS, skip).apply();
    }
}
