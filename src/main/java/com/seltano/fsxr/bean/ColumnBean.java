/*
 * Reply listing columns as ColumnData entries. The same ColumnData type also fills IndexBean's
 * iconList and trabeculateList, so changes here reach those lists too. ColumnData is Serializable,
 * so a single column can be passed on in a Bundle.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;
import java.util.List;

public class ColumnBean extends BaseBean {
    private List<ColumnData> list;

    public List<ColumnData> getList() {
        return list;
    }

    public static class ColumnData implements Serializable {
        private String id;
        private String name;
        private String url;
        private String number;
        private String metaDescription;
        private String subscriptionidStatus;
        private String webUrl;
        /**
         * Defaults to false. It is the only field with a setter, so a list can toggle it in place
         * while every other field stays as received.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getNumber() {
            return number;
        }

        public String getMetaDescription() {
            return metaDescription;
        }

        public String getSubscriptionidStatus() {
            return subscriptionidStatus;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
