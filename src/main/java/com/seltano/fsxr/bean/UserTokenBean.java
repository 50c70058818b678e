/*
 * Carries one string, verifyType, inside data on top of BaseBean; data itself is null if nothing
 * fills it.
 */
package com.seltano.fsxr.bean;

public class UserTokenBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyType;

        public String getVerifyType() {
            return verifyType;
        }
    }
}
