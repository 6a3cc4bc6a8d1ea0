/*
 * Nests the profile under code and message: head image, name, phone and user code as strings, plus
 * int fields for sex, days remaining and sign-in.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/userInfo: the user's profile.
 */
public class PersonBean {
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
        private String user_head;
        private String user_name;
        private String user_phone;
        private String user_code;
        /**
         * These int fields read 0 when the reply omits them, so 0 can't tell a missing value from
         * a real zero.
         */
        private int user_sex;
        private int residue_day;
        private int signin;

        public String getUser_head() {
            return user_head;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getUser_code() {
            return user_code;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public int getResidue_day() {
            return residue_day;
        }

        public int getSignin() {
            return signin;
        }
    }
}
