/*
 * Uses an int code and a msg field, like HistoryListBean. data lists classes, each an id and a
 * name.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/courseType: the course classes (numeric code).
 */
public class LessClassBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int class_id;
        private String class_name;

        /**
         * Needed because the two-argument constructor removes Java's implicit no-argument one.
         */
        public DataBean() {
        }

        public DataBean(int class_id, String class_name) {
            this.class_id = class_id;
            this.class_name = class_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
