/*
 * Wraps a single suggestion's detail in data: title, create and audit-finish times, the reply's
 * name and text, department, body text and a list of ImgsBean images. The times are plain strings,
 * so any parsing or formatting is left to callers.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class SuggestionDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createTime;
        private String auditFinishTime;
        private String revertName;
        private String department;
        private String details;
        private String revertDetails;
        /**
         * Null rather than empty when nothing fills it, so check it before iterating.
         */
        private List<ImgsBean> images;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAuditFinishTime() {
            return auditFinishTime;
        }

        public String getRevertName() {
            return revertName;
        }

        public String getDepartment() {
            return department;
        }

        public String getDetails() {
            return details;
        }

        public String getRevertDetails() {
            return revertDetails;
        }

        public List<ImgsBean> getImages() {
            return images;
        }
    }
}
