/*
 * Reply listing ad entries that each hold only an image string. Both levels are Serializable, so
 * the whole reply can go into a Bundle.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;
import java.util.List;

public class AdInfoBean extends BaseBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
