/*
 * Models a list of days, each with a week label, a data string, a full flag and its shows. Each
 * show has a name, start and end time strings, a channel URL and a flag. Most fields are
 * read-only, but week, full and a show's flag have setters, so callers can change them after the
 * object is filled.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class TimeShiftBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String week;
        private String data;
        private boolean full;
        private List<ShowListBean> showList;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getData() {
            return data;
        }

        public boolean isFull() {
            return full;
        }

        /**
         * full starts false until it is set, either when the object is filled or through this
         * setter.
         */
        public void setFull(boolean full) {
            this.full = full;
        }

        public List<ShowListBean> getShowList() {
            return showList;
        }

        public static class ShowListBean {
            private String showName;
            private String showStarttime;
            private String showEndtime;
            private String channelVodUrl;
            private boolean flag;

            public String getShowName() {
                return showName;
            }

            public String getShowStarttime() {
                return showStarttime;
            }

            public String getShowEndtime() {
                return showEndtime;
            }

            public String getChannelVodUrl() {
                return channelVodUrl;
            }

            public boolean isFlag() {
                return flag;
            }

            /**
             * This is the only writable field of a show, and it defaults to false.
             */
            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
