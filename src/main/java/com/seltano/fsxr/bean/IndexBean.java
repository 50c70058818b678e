/*
 * Reply whose data bundles nine lists in one object. Six hold NewBean (bannerList, noticeList,
 * infoList, liveList, enjoyList, videoList), two hold ColumnBean.ColumnData (iconList,
 * trabeculateList), and one holds SpecialBean.SpecialData. Any list the reply omits stays null, so
 * check each getter's result before iterating.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class IndexBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewBean> bannerList;
        private List<ColumnBean.ColumnData> iconList;
        private List<NewBean> noticeList;
        private List<ColumnBean.ColumnData> trabeculateList;
        private List<NewBean> infoList;
        private List<NewBean> liveList;
        private List<NewBean> enjoyList;
        private List<SpecialBean.SpecialData> specialList;
        private List<NewBean> videoList;

        public List<NewBean> getBannerList() {
            return bannerList;
        }

        public List<ColumnBean.ColumnData> getIconList() {
            return iconList;
        }

        public List<NewBean> getNoticeList() {
            return noticeList;
        }

        public List<ColumnBean.ColumnData> getTrabeculateList() {
            return trabeculateList;
        }

        public List<NewBean> getInfoList() {
            return infoList;
        }

        public List<NewBean> getLiveList() {
            return liveList;
        }

        public List<NewBean> getEnjoyList() {
            return enjoyList;
        }

        public List<SpecialBean.SpecialData> getSpecialList() {
            return specialList;
        }

        public List<NewBean> getVideoList() {
            return videoList;
        }
    }
}
