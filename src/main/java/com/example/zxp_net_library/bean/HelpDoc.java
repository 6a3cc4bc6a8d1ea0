package com.example.zxp_net_library.bean;

/**
 * Reply of api/helpDocInfo (one help page).
 */
public class HelpDoc {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
