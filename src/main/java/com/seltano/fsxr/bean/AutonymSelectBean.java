/*
 * Reply carrying one cardStatus string in data. Only DataBean is Serializable, not the outer
 * reply.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;

public class AutonymSelectBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cardStatus;

        public String getCardStatus() {
            return cardStatus;
        }
    }
}
