/*
 * Holds one window entry with image and link URLs, a title, status flags and timestamps, read and
 * written only through plain accessors with no checks.
 */
package com.calravex.bean;

public class WindowBean {

    /**
     * createTime and updateTime are Strings kept as given; nothing parses them as dates, so
     * sorting by them sorts by text.
     */
    private String createTime;
    /**
     * dataStatus and isDelete are ints, so an unset value reads as 0, the same as an explicit 0.
     */
    private int dataStatus;
    private int id;
    private String imgUrl;
    private int isDelete;
    private String linkUrl;
    private String title;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
