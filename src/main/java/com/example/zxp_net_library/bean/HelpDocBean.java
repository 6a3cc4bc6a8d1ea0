/*
 * Unlike most replies here, code is an int, so test it with == rather than equals. data lists the
 * help pages, each with an id, a title and a path string.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/helpDoc: the help pages (numeric code).
 */
public class HelpDocBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String htmlPath;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHtmlPath() {
            return htmlPath;
        }
    }
}
