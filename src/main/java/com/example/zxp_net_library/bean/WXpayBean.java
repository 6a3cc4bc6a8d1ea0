/*
 * Nests the fields a WeChat pay request needs under code and msg: app and partner ids, prepay id,
 * nonce, timestamp and sign, all strings. data is null when the reply lacks it, so check it before
 * building a request.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/wxpay: the parameters of a WeChat pay request.
 */
public class WXpayBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as a string, so it can be copied into a request unchanged.
         */
        private String timestamp;
        /**
         * The sign is computed over the other values, so altering any of them before use leaves it
         * mismatched.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
