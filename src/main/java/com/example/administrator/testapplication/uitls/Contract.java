package com.example.administrator.testapplication.uitls;

/**
 * 常量
 */
public class Contract {
    /**
     * BaseUrl
     */
    public final static String BASE_NET_URL = "http://api.example/";

    /**
     * 设置版本号
     */
    public final static double APK_VERSION_NUMBER = 2.0;


}
