/*
 * Describes one product category used for tickets: id, display name, parent id, sort order, status
 * and delete values, and two timestamps kept as strings. It does no lookup or tree building, so
 * any hierarchy is assembled by callers by matching parentId against id.
 */
package com.calravex.bean;

public class TicketProductCategoryBean {

    private String categoryName;
    private String createTime;
    private int dataStatus;
    private int id;
    private int isDelete;
    private int orderNum;
    /**
     * Primitive int, so a category whose parent was never set reads 0 here, the same as one set to
     * 0 explicitly.
     */
    private int parentId;
    private String updateTime;

    public String getCategoryName() {
        return categoryName;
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

    public int getOrderNum() {
        return orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
