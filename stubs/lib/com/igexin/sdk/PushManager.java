// Stand-in for com.igexin.sdk.PushManager of the Getui push SDK (not served here). There is no push
// server: initialize registers this install by giving it a client id, generated once and kept in the
// app's SharedPreferences, and getClientid hands that id back (null before the first initialize).
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.igexin.base.api.GTBase;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CLIENT_ID = "clientid";

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        GTBase.context = context.getApplicationContext();
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_CLIENT_ID, null) == null) {
            prefs.edit().putString(KEY_CLIENT_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public String getClientid(Context context) {
        return prefs(context).getString(KEY_CLIENT_ID, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
