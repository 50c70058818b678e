/*
 * Paged reply of NewBean records. ChannelBean and MyCommentBean reuse its PageBean, so changing
 * PageBean affects those replies too.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class NewData extends BaseBean {
    private List<NewBean> list;
    private PageBean page;

    public List<NewBean> getList() {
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
