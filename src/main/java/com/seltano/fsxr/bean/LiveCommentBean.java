/*
 * Paged reply of comments, each with the author's avatar and realName, the text and a time string,
 * plus a PageBean holding only total. Unlike CommentListBean, these entries have no id and the
 * date field is named time, so the two entry types are not interchangeable.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LiveCommentBean extends BaseBean {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class ListBean {
        private String avatar;
        private String realName;
        private String text;
        private String time;

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
