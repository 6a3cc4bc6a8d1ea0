/*
 * Lists splash images under code and message. Each entry holds only a banner_img string, and data
 * is null when missing, so check it before looping.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/getPreposition: the splash screen images.
 */
public class WelcomeBran {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String banner_img;

        public String getBanner_img() {
            return banner_img;
        }
    }
}
