/*
 * Paging reuses NewData.PageBean, so only total is available. Each entry keeps text, title and
 * creationDate as strings and article as a full NewBean. Because NewBean is Serializable, the
 * article can be passed on as it is.
 */
package com.seltano.fsxr.bean;

import java.util.List;

/** Answer of myCommentList: the user's comments, each with the article it was written on. */
public class MyCommentBean extends BaseBean {
    private List<ListBean> list;
    private NewData.PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public NewData.PageBean getPage() {
        return page;
    }

    public static class ListBean {
        private String text;
        private String title;
        private String creationDate;
        private NewBean article;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public NewBean getArticle() {
            return article;
        }
    }
}
