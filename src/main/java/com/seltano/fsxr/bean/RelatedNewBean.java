/*
 * Reply carrying a plain list of NewBean records with no paging total.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class RelatedNewBean extends BaseBean {
    private List<NewBean> list;

    public List<NewBean> getList() {
        return list;
    }
}
