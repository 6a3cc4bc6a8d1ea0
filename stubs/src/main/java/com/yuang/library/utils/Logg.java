// Stand-in for com.yuang.library: logging under one tag.
package com.yuang.library.utils;

import android.util.Log;

public class Logg {
    private static final String TAG = "Logg";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
