/*
 * Wraps one post in data. It holds text fields, a contact name and phone, a video URL with its
 * cover image, and images as ImgsBean entries.
 */
package com.seltano.fsxr.bean;

import java.util.ArrayList;

/** cityLifeDetails: one city-life post. */
public class CityLifeDetailBean extends BaseBean {
    private CityLifeDetailData data;

    public CityLifeDetailData getData() {
        return data;
    }

    public static class CityLifeDetailData {
        private String title;
        private String content;
        private String name;
        private String phone;
        private String beforeDate;
        private String videoUrl;
        private String videoImg;
        /**
         * Declared as an ArrayList of the Parcelable ImgsBean, so it fits
         * Bundle.putParcelableArrayList without conversion.
         */
        private ArrayList<ImgsBean> images;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public ArrayList<ImgsBean> getImages() {
            return images;
        }
    }
}
