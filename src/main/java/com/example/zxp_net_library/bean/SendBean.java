package com.example.zxp_net_library.bean;

/**
 * Reply of api/getCode (verification code sent).
 */
public class SendBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
