/*
 * Serializable live entry and the element type of LiveBean's list, so a whole item can go into a
 * Bundle. Every field is a string except praise, an int that defaults to 0. The class does not
 * check the status and type strings against any set of values.
 */
package com.seltano.fsxr.bean;

import java.io.Serializable;

public class LiveDetailBean implements Serializable {
    private String id;
    private String title;
    private String startTime;
    private int praise;
    private String status;
    private String type;
    private String coverUrl;
    private String liveIntroduction;
    private String lookBackAddress;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getPraise() {
        return praise;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLiveIntroduction() {
        return liveIntroduction;
    }

    public String getLookBackAddress() {
        return lookBackAddress;
    }
}
