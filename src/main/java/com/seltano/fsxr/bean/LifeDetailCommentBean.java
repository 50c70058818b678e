/*
 * Reply holding only a list of LifeBean.commentBean, with no paging total.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LifeDetailCommentBean extends BaseBean {
    private List<LifeBean.commentBean> list;

    public List<LifeBean.commentBean> getList() {
        return list;
    }
}
