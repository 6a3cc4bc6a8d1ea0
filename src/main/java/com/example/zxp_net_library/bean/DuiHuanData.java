package com.example.zxp_net_library.bean;

/**
 * Reply of home/gan/exchangeVip (points exchanged for VIP).
 */
public class DuiHuanData {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
