/*
 * Lists vote options with id, sequence, title, description, vote count, rank and an isvoted
 * marker, all behind getters only.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class VoteBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String optionId;
        /**
         * optionSeq and rank are strings, so sorting them as text puts a rank of "10" before "2".
         */
        private String optionSeq;
        private String optionTitle;
        private String optiontDescription;
        private int optionCount;
        private String rank;
        /**
         * This is an int rather than a boolean, so it reads 0 when not filled.
         */
        private int isvoted;

        public String getOptionId() {
            return optionId;
        }

        public String getOptionSeq() {
            return optionSeq;
        }

        public String getOptionTitle() {
            return optionTitle;
        }

        public String getOptiontDescription() {
            return optiontDescription;
        }

        public int getOptionCount() {
            return optionCount;
        }

        public String getRank() {
            return rank;
        }

        public int getIsvoted() {
            return isvoted;
        }
    }
}
