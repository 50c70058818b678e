package com.seltano.fsxr.httpModule.response;

/**
 * Why a request failed: the HTTP code (0 when no answer came) and the message.
 */
public class ErrorInfo {

    public int code;
    public String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
