package com.example.zxp_net_library.utils;

import com.example.zxp_net_library.bean.VideoLoginBean;
import com.example.zxp_net_library.share.PrefsHelper;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user's VideoLoginBean as JSON in PrefsHelper, so it survives a restart.
 */
public class LocalDataManager {
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final LocalDataManager INSTANCE = new LocalDataManager();

    private final Gson mGson = new Gson();

    private LocalDataManager() {
    }

    public static LocalDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * The stored login, or null when nobody is logged in.
     */
    public VideoLoginBean getLoginInfo() {
        String json = PrefsHelper.getString(KEY_LOGIN_INFO);
        return json == null ? null : mGson.fromJson(json, VideoLoginBean.class);
    }

    public void saveLoginInfo(VideoLoginBean loginInfo) {
        PrefsHelper.putString(KEY_LOGIN_INFO, mGson.toJson(loginInfo));
    }

    public void clearLoginInfo() {
        PrefsHelper.remove(KEY_LOGIN_INFO);
    }
}
