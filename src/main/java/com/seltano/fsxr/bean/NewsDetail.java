/*
 * Reply holding one full item in data: title and subtitle, source, publish date, small image, body
 * text, an optional video, views, an int diggs and images as ImgsBean. diggs is the only field
 * with a setter, so its shown value can change in place without fetching the detail again.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class NewsDetail extends BaseBean {
    private NewsData data;

    public NewsData getData() {
        return data;
    }

    public static class NewsData {
        private int id;
        private String title;
        private String subtitle;
        private String source;
        private String publishDate;
        private String smallImage;
        private String text;
        private String videoUrl;
        /**
         * views is a string while diggs is an int, so only diggs can be adjusted arithmetically
         * without parsing.
         */
        private String views;
        private int diggs;
        private List<ImgsBean> images;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSource() {
            return source;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public String getText() {
            return text;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getViews() {
            return views;
        }

        public int getDiggs() {
            return diggs;
        }

        public void setDiggs(int diggs) {
            this.diggs = diggs;
        }

        public List<ImgsBean> getImages() {
            return images;
        }
    }
}
