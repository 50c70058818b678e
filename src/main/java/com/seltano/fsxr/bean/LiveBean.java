/*
 * Paged reply of LiveDetailBean items. Its own PageBean holds only total and is a separate type
 * from the same-shaped PageBean of other replies.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LiveBean extends BaseBean {
    private List<LiveDetailBean> list;
    private PageBean page;

    public List<LiveDetailBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
