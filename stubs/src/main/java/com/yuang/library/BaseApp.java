// Stand-in for com.yuang.library (an outside base library that no registry serves), written from
// the app's calls: the Application that names the server's base URL.
package com.yuang.library;

import android.app.Application;
import android.content.Context;

public abstract class BaseApp extends Application {
    private static BaseApp sApp;

    /** The server base URL that RxService builds Retrofit on. */
    public abstract String setBaseUrl();

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }

    public static BaseApp getApp() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp;
    }
}
