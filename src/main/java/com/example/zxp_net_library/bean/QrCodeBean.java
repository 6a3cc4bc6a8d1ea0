/*
 * Nests the invite QR image and the user's code, both strings, under code and message. data is
 * null if the reply lacks it, so check it before reading either value.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/qrCode: the invite QR image and the user's invite code.
 */
public class QrCodeBean {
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
        private String qrcode;
        private String user_code;

        public String getQrcode() {
            return qrcode;
        }

        public String getUser_code() {
            return user_code;
        }
    }
}
