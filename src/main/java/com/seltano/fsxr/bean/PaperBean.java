/*
 * Paged reply of entries, each with an id, name, cover string and video string, plus a PageBean
 * holding only total. Nothing here is Serializable or Parcelable, so an entry cannot be put into a
 * Bundle as an object.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class PaperBean extends BaseBean {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String cover;
        private String video;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
