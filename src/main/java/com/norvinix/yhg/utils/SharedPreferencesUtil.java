/*
 * Hands out one shared reader over the session preferences and rebuilds it whenever the
 * preferences it should read change.
 */
package com.norvinix.yhg.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norvinix.yhg.App;

/**
 * Reads the stored session values (the login SharedPreferences, App.sp).
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * The shared reader; it reads App.sp, or the app's default preferences when the Application
     * has not opened App.sp (yet).
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        SharedPreferences target = App.sp != null ? App.sp
                : PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Compared by reference: a reader built on the default preferences before App.sp is set is
        // replaced on the first call after it is set, so it never keeps reading the fallback.
        if (instance == null || instance.sp != target) {
            instance = new SharedPreferencesUtil(target);
        }
        return instance;
    }

    /** The stored text under key, "" when there is none. */
    public String getSP(String key) {
        return sp.getString(key, "");
    }
}
