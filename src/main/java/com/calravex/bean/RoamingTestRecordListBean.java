/*
 * Read-only id, title and two timestamps of one saved record; the timestamps are Strings whose
 * format this class does not fix.
 */
package com.calravex.bean;

/**
 * A saved roaming test or CPE calculation.
 */
public class RoamingTestRecordListBean {
    private int id;
    private String title;
    private String createTime;
    private String recordTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
