/*
 * Holds the parsed answer to an SMS request: a result code, a message and a nested data object
 * carrying a secret string.
 */
package com.seltano.fsxr.util;

/**
 * Answer of SEND_SMS: {code, msg, data:{secret}}.
 */
public class SMSBean {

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
        private String secret;

        public String getSecret() {
            return secret;
        }
    }
}
