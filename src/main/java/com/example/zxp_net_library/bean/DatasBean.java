package com.example.zxp_net_library.bean;

/**
 * Reply of home/gan/vip_jifen: the points a VIP exchange costs (success is code "0").
 */
public class DatasBean {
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
        private int jifen;

        public int getJifen() {
            return jifen;
        }
    }
}
