/*
 * Paged reply whose Serializable ListBean entries hold url, nickname, name and the text fields
 * brief, responsibility and resume; page holds only total. Only ListBean is Serializable, so a
 * single entry can go into a Bundle but the reply as a whole cannot.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;
import java.util.List;

public class OfficalBean extends BaseBean {
    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean implements Serializable {
        private String url;
        private String nickname;
        private String brief;
        private String responsibility;
        private String resume;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getBrief() {
            return brief;
        }

        public String getResponsibility() {
            return responsibility;
        }

        public String getResume() {
            return resume;
        }

        public String getName() {
            return name;
        }
    }
}
