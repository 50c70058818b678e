package com.seltano.fsxr.bean;

import java.util.List;

/** Answer of specialList: a page of topics. */
public class SpecialListBean extends BaseBean {
    private List<SpecialBean.SpecialData> list;
    private NewData.PageBean page;

    public List<SpecialBean.SpecialData> getList() {
        return list;
    }

    public NewData.PageBean getPage() {
        return page;
    }
}
