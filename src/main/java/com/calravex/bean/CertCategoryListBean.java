/*
 * Holds one certification category row as a plain bean of ids, counters, status codes, text fields
 * and time strings, each with a getter and setter and no validation.
 */
package com.calravex.bean;

/**
 * @Description: 认证大分类列表<br/>
 */
public class CertCategoryListBean {
    /*id	大分类id
categoryName	大分类名称
categoryNameIcon	大分类图标
levelId	大分类等级 , 1 高级
videoNum	该大分类的有效视频数
updateTime	更新时间*/

    private int id;
    private String categoryName;
    /**
     * isDelete, levelId, dataStatus and the other int fields default to 0 when unset, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int isDelete;
    private String categoryNameIcon;
    private String certificateTemplate;
    private int levelId;
    /**
     * Declared as Object, so it holds whatever value is assigned, and callers must check its
     * runtime type before casting or face a ClassCastException.
     */
    private Object categoryMsg;
    /**
     * Times are kept as strings with no parsing, so ordering them as strings matches time order
     * only if every value shares one fixed format.
     */
    private String createTime;
    private String updateTime;
    private int videoNum;
    /**
     * Stored as given; nothing here sorts by it or checks it for duplicates.
     */
    private int orderNum;
    private int dataStatus;

    public Object getCategoryMsg() {
        return categoryMsg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameIcon() {
        return categoryNameIcon;
    }

    public String getCertificateTemplate() {
        return certificateTemplate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getLevelId() {
        return levelId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setCategoryMsg(Object categoryMsg) {
        this.categoryMsg = categoryMsg;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameIcon(String categoryNameIcon) {
        this.categoryNameIcon = categoryNameIcon;
    }

    public void setCertificateTemplate(String certificateTemplate) {
        this.certificateTemplate = certificateTemplate;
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

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
