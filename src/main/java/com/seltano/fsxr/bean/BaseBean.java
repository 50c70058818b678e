package com.seltano.fsxr.bean;

/** Common reply head: code 1 means success, msg is the server message. */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
