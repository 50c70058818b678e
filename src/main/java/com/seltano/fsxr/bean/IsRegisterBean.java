/*
 * Reply whose data carries one int, isTrue. It reads 0 when absent, since the class never sets it.
 */
package com.seltano.fsxr.bean;

public class IsRegisterBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isTrue;

        public int getIsTrue() {
            return isTrue;
        }
    }
}
