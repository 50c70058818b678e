/*
 * Reply whose data holds two strings, url and imgPath. getData itself returns null if no data was
 * filled in, so check it before reading either field.
 */
package com.seltano.fsxr.bean;

public class ImgUpdateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String imgPath;

        public String getUrl() {
            return url;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
