/*
 * Wraps a list of banners, each an integer id and an image string, in the reply's code and
 * message.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/getBanner: the home page banners.
 */
public class BannerBean {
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
        /**
         * Kept as a primitive, so a banner without an id reads as 0 rather than null.
         */
        private int banner_id;
        private String banner_img;

        public int getBanner_id() {
            return banner_id;
        }

        public String getBanner_img() {
            return banner_img;
        }
    }
}
