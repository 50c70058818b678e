/*
 * Holds a page of name and number pairs plus a total count; phoneNumm is a string, so leading
 * zeros and separators survive exactly as given.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class TelphoneBean extends BaseBean {
    private List<TelData> list;
    private PageBean page;

    public List<TelData> getList() {
        return list;
    }

    public PageBean getPage() {
        return page;
    }

    public static class TelData {
        private String phoneName;
        private String phoneNumm;

        public String getPhoneName() {
            return phoneName;
        }

        public String getPhoneNumm() {
            return phoneNumm;
        }
    }

    /**
     * Separate from SuggestBean.PageBean despite the shared name.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
