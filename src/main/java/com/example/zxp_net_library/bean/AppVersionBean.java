/*
 * Wraps a nested edition string in code and message. data is null when the reply has no data
 * object, so getData().getEdition() needs a null check first.
 */
package com.example.zxp_net_library.bean;

/**
 * Reply of api/appconf: the published app edition.
 */
public class AppVersionBean {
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
        private String edition;

        public String getEdition() {
            return edition;
        }
    }
}
