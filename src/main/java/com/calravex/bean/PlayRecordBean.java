package com.calravex.bean;

/**
 * How far a video was watched, in seconds.
 */
public class PlayRecordBean {
    private String viewDuration;
    private String maxRecord;

    public String getViewDuration() {
        return viewDuration;
    }

    public String getMaxRecord() {
        return maxRecord;
    }
}
