package com.example.zxp_net_library.bean;

/**
 * Reply of api/saveUpdateInfo (name and sex saved).
 */
public class PersonUpdBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
