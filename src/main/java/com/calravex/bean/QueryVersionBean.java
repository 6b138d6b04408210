/*
 * Describes one version record: its id, version number, update text, enabled status and two window
 * flags, all set and read unchanged.
 */
package com.calravex.bean;

public class QueryVersionBean {
    /**
     * enabledStatus is text, not a number or boolean, so compare it as a string.
     */
    private String enabledStatus;
    private int id;
    /**
     * isUserWindow is a boxed Integer that stays null until set, while isWindow is an int that
     * reads 0. Unboxing a null getIsUserWindow into an int throws NullPointerException.
     */
    private Integer isUserWindow;
    private int isWindow;
    private String updateContent;
    private String versionNo;

    public String getEnabledStatus() {
        return enabledStatus;
    }

    public int getId() {
        return id;
    }

    public Integer getIsUserWindow() {
        return isUserWindow;
    }

    public int getIsWindow() {
        return isWindow;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setEnabledStatus(String enabledStatus) {
        this.enabledStatus = enabledStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUserWindow(Integer isUserWindow) {
        this.isUserWindow = isUserWindow;
    }

    public void setIsWindow(int isWindow) {
        this.isWindow = isWindow;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
