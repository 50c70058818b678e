package com.seltano.fsxr.fragment.government;

/**
 * 政策法规: the paged articles of node 13042 (政策解读), listed as NoticeFragment lists its node.
 */
public class PolicyFragment extends NoticeFragment {

    public PolicyFragment() {
        nodeId = "13042";
    }
}
