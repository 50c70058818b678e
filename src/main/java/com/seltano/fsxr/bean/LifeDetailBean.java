/*
 * Reply holding one post in data. It has the same type, content and poster fields as
 * LifeBean.Lifedata, plus videoUrl and imgUrls, but no id, comments, video cover or vote marks.
 * imgUrls uses the Parcelable ImgsBean, so the images can be passed on as they are.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LifeDetailBean extends BaseBean {
    private LifedetailData data;

    public LifedetailData getData() {
        return data;
    }

    public static class LifedetailData {
        private int type;
        private String content;
        private String circlesIcon;
        private String circlesUsername;
        private String circlesBio;
        private String beforeDate;
        private String videoUrl;
        private List<ImgsBean> imgUrls;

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

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<ImgsBean> getImgUrls() {
            return imgUrls;
        }
    }
}
