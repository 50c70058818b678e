package com.seltano.fsxr.bean;

import java.util.List;

/** Answer of channelList: a page of live channels. */
public class ChannelBean extends BaseBean {
    private List<MediaBean.ListBean.LiveDataBean> list;
    private NewData.PageBean page;

    public List<MediaBean.ListBean.LiveDataBean> getList() {
        return list;
    }

    public NewData.PageBean getPage() {
        return page;
    }
}
