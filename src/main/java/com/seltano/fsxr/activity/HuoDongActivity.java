package com.seltano.fsxr.activity;

/**
 * "活动": the paged articles of column 584 (activities), listed as SpeakActivity lists its column.
 */
public class HuoDongActivity extends SpeakActivity {

    public HuoDongActivity() {
        title = "活动";
        nodeId = "584";
    }
}
