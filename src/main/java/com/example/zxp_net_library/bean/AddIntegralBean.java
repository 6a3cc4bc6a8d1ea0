/*
 * Carries only a code and a message; with no setters, both stay null unless parsed in.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/addIntegral (daily sign-in).
 */
public class AddIntegralBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
