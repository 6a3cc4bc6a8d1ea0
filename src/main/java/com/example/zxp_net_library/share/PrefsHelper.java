/*
 * Every method uses the static sPrefs, which only init sets, so calling any of them first throws
 * NullPointerException.
 */
package com.example.zxp_net_library.share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the net module's one SharedPreferences file; App.onCreate calls init.
 */
public class PrefsHelper {
    private static final String PREFS_NAME = "zxp_net_library";
    private static SharedPreferences sPrefs;

    public static void init(Context context) {
        // Uses the application context, so no activity is kept alive by the static field.
        sPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // commit writes synchronously and blocks the caller until the value is stored.
        sPrefs.edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        return sPrefs.getString(key, null);
    }

    public static void remove(String key) {
        sPrefs.edit().remove(key).commit();
    }
}
