/*
 * Application entry point that supplies the course server's base URL to BaseApp and initialises
 * PrefsHelper once the app starts.
 */
package com.example.administrator.testapplication;

import android.content.Context;

import com.example.zxp_net_library.share.PrefsHelper;
import com.yuang.library.BaseApp;

public class App extends BaseApp{
    private Context context;
    @Override
    public String setBaseUrl() {
        return "http://course-site.example/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context =this;
        PrefsHelper.init(this);
    }
}
