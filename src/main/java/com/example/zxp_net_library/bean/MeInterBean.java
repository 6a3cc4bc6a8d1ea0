/*
 * Nests the user's point total, the counts of VIP and non-VIP invitees and the list of invitees
 * under an int code and a msg text.
 */
package com.example.zxp_net_library.bean;

import java.util.List;

/**
 * Reply of api/myIntegral: the user's points and invited users (numeric code).
 */
public class MeInterBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int inter_number;
        /**
         * The counts arrive as their own fields; nothing here derives them from userdata's size.
         */
        private int vip_count;
        private int notvip_count;
        private List<UserdataBean> userdata;

        public int getInter_number() {
            return inter_number;
        }

        public int getVip_count() {
            return vip_count;
        }

        public int getNotvip_count() {
            return notvip_count;
        }

        public List<UserdataBean> getUserdata() {
            return userdata;
        }

        public static class UserdataBean {
            private String user_name;
            private String user_phone;
            /**
             * An int flag per invitee that reads 0 when absent.
             */
            private int user_vip;

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public int getUser_vip() {
                return user_vip;
            }
        }
    }
}
