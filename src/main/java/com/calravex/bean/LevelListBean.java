/*
 * Holds one level entry: an id, keyword, message, name, logo URL, lock status and order number,
 * plus loosely typed time and status fields, all reached through plain accessors. It is not
 * Serializable and has no Gson annotations.
 */
package com.calravex.bean;

public class LevelListBean {



    /**
     * createTime, dataStatus, isDelete and updateTime are typed Object, so callers must check the
     * runtime type before use.
     */
    private Object createTime;
    private Object dataStatus;
    private int id;
    private Object isDelete;
    private String levelKeyword;
    private String levelMsg;
    private String levelName;
    /**
     * lockStatus and orderNum are primitive ints, so each reads 0 when never set. Nothing in this
     * class gives meaning to any particular value.
     */
    private int lockStatus;
    private String logoUrl;
    private int orderNum;
    private Object updateTime;

    public Object getCreateTime() {
        return createTime;
    }

    public Object getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public String getLevelKeyword() {
        return levelKeyword;
    }

    public String getLevelMsg() {
        return levelMsg;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getLockStatus() {
        return lockStatus;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * This returns a plain int, so sorting by it needs no null handling, unlike the Object
     * orderNum fields in the list beans.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(Object dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevelKeyword(String levelKeyword) {
        this.levelKeyword = levelKeyword;
    }

    public void setLevelMsg(String levelMsg) {
        this.levelMsg = levelMsg;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
