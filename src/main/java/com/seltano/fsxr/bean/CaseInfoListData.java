/*
 * Paged reply whose list holds CaseInfoListBean items for one page. Its page holds only a total,
 * and code and msg come from BaseBean.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class CaseInfoListData extends BaseBean {
    private List<CaseInfoListBean> list;
    private PageBean page;

    public List<CaseInfoListBean> getList() {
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
}
