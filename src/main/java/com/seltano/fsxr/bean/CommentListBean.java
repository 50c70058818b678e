/*
 * Reply listing comments. Each has an id, the author's realName and avatar, the text and a
 * creationDate string. This reply carries no paging total.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class CommentListBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String realName;
        private String text;
        private String avatar;
        private String creationDate;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getText() {
            return text;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
