/*
 * Each entry pairs a department string with two ints, count and rank. Rank comes from the reply
 * and is not derived from count here, and the class does no sorting, so the list keeps the order
 * it arrived in.
 */
package com.seltano.fsxr.bean;

import java.util.List;

/** Answer of departmentRanking: departments by the number of requests they answered. */
public class RankingBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String department;
        private int count;
        private int rank;

        public String getDepartment() {
            return department;
        }

        public int getCount() {
            return count;
        }

        public int getRank() {
            return rank;
        }
    }
}
