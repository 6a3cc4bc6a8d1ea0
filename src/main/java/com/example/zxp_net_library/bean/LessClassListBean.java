/*
 * Carries one page per request: data holds the requested page's courses, totalcount counts all
 * pages and class_name is the title. LastestPresenter shows a page only when code equals "1" and
 * (page - 1) * 10 < totalcount, so those two fields drive its paging.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/getAllCourse: one page of courses, the total count and the list's title.
 */
public class LessClassListBean {
    private String code;
    private String message;
    /**
     * Reads 0 when missing. That makes even page 1 fail the check, since 0 < 0 is false, so the
     * empty state shows.
     */
    private int totalcount;
    private String class_name;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int course_id;
        private String course_img;
        private String course_name;
        private String course_brief;
        private String course_teach;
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

        public String getCourse_teach() {
            return course_teach;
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
