/*
 * Carries one page of suggestion entries plus a page total on top of BaseBean. Every field has a
 * getter only, so the Suggestdata strings stay null and total stays 0 unless something outside
 * this class fills them.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class SuggestBean extends BaseBean {
    private List<Suggestdata> list;
    private PageBean page;

    public List<Suggestdata> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class Suggestdata {
        private String id;
        private String title;
        private String department;
        private String beforeDate;
        private String auditType;
        private String imageTitle;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDepartment() {
            return department;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public String getAuditType() {
            return auditType;
        }

        public String getImageTitle() {
            return imageTitle;
        }
    }

    /**
     * Its own nested type holding only total; it is not the same class as TelphoneBean.PageBean
     * even though the name matches.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
