package com.calravex.bean;

import java.util.List;

/**
 * A project's user count and traffic as [time, value] points.
 */
public class StatisticBean {
    private List<String[]> user;
    private List<String[]> upload;
    private List<String[]> download;

    public List<String[]> getUser() {
        return user;
    }

    public List<String[]> getUpload() {
        return upload;
    }

    public List<String[]> getDownload() {
        return download;
    }
}
