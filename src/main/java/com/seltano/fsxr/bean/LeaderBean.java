/*
 * Does not extend BaseBean, so it has no code or msg. data is a list of entries, each holding a
 * list of name strings.
 */
package com.seltano.fsxr.bean;

import java.util.List;

public class LeaderBean {
    private List<LeaderData> data;

    public List<LeaderData> getData() {
        return data;
    }

    public static class LeaderData {
        private List<String> name;

        public List<String> getName() {
            return name;
        }
    }
}
