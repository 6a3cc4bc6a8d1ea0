/*
 * Holds one page of board messages under code and message. dswx is a top-level string beside data,
 * not part of any entry, so it comes with every page.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/getLeaveMsg: one page of the message board and the advisor's WeChat id.
 */
public class LeaveMsgBean {
    private String code;
    private String message;
    private String dswx;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDswx() {
        return dswx;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String head;
        private String name;
        private String datetime;
        /**
         * A string, so compare it with equals, not ==.
         */
        private String type;
        private String content;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
