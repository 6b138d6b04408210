/*
 * Represents one category entry with a name, id, order number, optional parent id and query
 * string, each exposed through a getter and setter.
 */
package com.calravex.bean;

/**
 * @Description: 话术库大类<br/>
 */
public class ChatFirstCategory {
    private String categoryName;
    private int id;
    private int orderNum;
    /**
     * Boxed Integer, so it can be null when no parent id is set, unlike the int id and orderNum,
     * which default to 0.
     */
    private Integer parentId;
    private String query;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getQuery() {
        return query;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
