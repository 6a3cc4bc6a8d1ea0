/*
 * LocalDataManager uses Gson to write this whole object, code and message included, as its stored
 * JSON and to rebuild it on read. Renaming a field here therefore stops earlier saved logins from
 * filling that field.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/login; also the login kept by LocalDataManager.
 */
public class VideoLoginBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * user_id is a string while user_vip is an int, so compare them accordingly.
         */
        private String user_id;
        private int user_vip;

        public String getUser_id() {
            return user_id;
        }

        public int getUser_vip() {
            return user_vip;
        }
    }
}
