/*
 * Reply whose data reports two booleans, isPraise and isFavorite. Both read false when absent, as
 * the class never assigns them.
 */
package com.seltano.fsxr.bean;

public class LikeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean isPraise;
        private boolean isFavorite;

        public boolean getIsPraise() {
            return isPraise;
        }

        public boolean getIsFavorite() {
            return isFavorite;
        }
    }
}
