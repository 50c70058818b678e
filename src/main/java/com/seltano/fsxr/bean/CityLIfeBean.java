/*
 * Paged reply of city-life posts. Each CityLifeData has an id, title, beforeDate and a list of
 * ImageBean entries with one image string each, and page carries only a total. The class never
 * assigns its fields, so each getter returns null or 0 until the fields are filled from outside.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class CityLIfeBean extends BaseBean {
    private List<CityLifeData> list;
    private PageBean page;

    public List<CityLifeData> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class CityLifeData {
        private String id;
        private String title;
        private String beforeDate;
        private List<ImageBean> images;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public List<ImageBean> getImages() {
            return images;
        }
    }

    public static class ImageBean {
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
