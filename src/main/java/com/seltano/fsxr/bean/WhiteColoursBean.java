/*
 * Wraps one string, deploy, inside data; reading it goes through getData().getDeploy().
 */
package com.seltano.fsxr.bean;

public class WhiteColoursBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String deploy;

        public String getDeploy() {
            return deploy;
        }
    }
}
