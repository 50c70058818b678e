/*
 * Reuses LifeBean.VoteMarksBean as the type of its single data field.
 */
package com.seltano.fsxr.bean;

public class ZanListBean extends BaseBean {
    private LifeBean.VoteMarksBean data;

    public LifeBean.VoteMarksBean getData() {
        return data;
    }
}
