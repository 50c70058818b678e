/*
 * Paged feed reply. Each Lifedata post has an int type, content, poster icon, name and bio,
 * comments, images as ImgsBean, an optional video with its cover, and a VoteMarksBean; page holds
 * only a total. commentBean is also the element type of LifeDetailCommentBean's list, so comments
 * from either reply go through the same code.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LifeBean extends BaseBean {
    private List<Lifedata> list;
    private PageBean page;

    public List<Lifedata> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class Lifedata {
        private String id;
        private int type;
        private String content;
        private String circlesIcon;
        private String circlesUsername;
        private String circlesBio;
        private String beforeDate;
        private List<commentBean> comments;
        private List<ImgsBean> imgUrls;
        private String videoUrl;
        private String videoImg;
        private VoteMarksBean voteMarks;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCirclesIcon() {
            return circlesIcon;
        }

        public String getCirclesUsername() {
            return circlesUsername;
        }

        public String getCirclesBio() {
            return circlesBio;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public List<commentBean> getComments() {
            return comments;
        }

        public List<ImgsBean> getImgUrls() {
            return imgUrls;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public VoteMarksBean getVoteMarks() {
            return voteMarks;
        }
    }

    public static class VoteMarksBean {
        private List<String> praiseData;
        /**
         * Defaults to false. It is the only field with a setter here, and changing it leaves
         * praiseData, the list of strings, exactly as received.
         */
        private boolean praiscCheck;

        public List<String> getPraiseData() {
            return praiseData;
        }

        public boolean isPraiscCheck() {
            return praiscCheck;
        }

        public void setPraiscCheck(boolean praiscCheck) {
            this.praiscCheck = praiscCheck;
        }
    }

    /**
     * LifeDetailCommentBean refers to this class as LifeBean.commentBean, so renaming it means
     * changing that reference too.
     */
    public static class commentBean {
        private String username;
        private String text;

        public String getUsername() {
            return username;
        }

        public String getText() {
            return text;
        }
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
