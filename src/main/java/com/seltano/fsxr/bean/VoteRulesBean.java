/*
 * Wraps a single description string in data, read through getData().getDescription(); data is null
 * if nothing fills it.
 */
package com.seltano.fsxr.bean;

public class VoteRulesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
