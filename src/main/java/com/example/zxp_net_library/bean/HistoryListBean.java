/*
 * Holds one page of watched courses under an int code and a msg text, with totalcount counting all
 * pages. A caller can compare the entries loaded so far with totalcount to decide whether to ask
 * for another page.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/history: one page of watched courses and the total count (numeric code).
 */
public class HistoryListBean {
    private int code;
    /**
     * Named msg here, unlike message in the string-coded replies, so code written against those
     * replies doesn't carry over.
     */
    private String msg;
    /**
     * Reads 0 when absent, so any check of the form loaded < totalcount will treat the history as
     * having no further pages.
     */
    private int totalcount;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int course_id;
        private String course_img;
        private String course_name;
        private String course_brief;
        private int look_man;
        private int is_vip;
        private String create_time;

        public int getCourse_id() {
            return course_id;
        }

        public String getCourse_img() {
            return course_img;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getCourse_brief() {
            return course_brief;
        }

        public int getLook_man() {
            return look_man;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
