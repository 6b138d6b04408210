/*
 * Describes one product model entry with its id, a category name and category id, a creation time
 * kept as text, a delete marker and two loosely typed fields; each value is stored and returned
 * unchanged.
 */
package com.calravex.bean;

import java.io.Serializable;

public class TpcProductModelListBean implements Serializable {
    private String categoryName;
    private String createTime;
    private int id;
    /**
     * An int marker rather than a boolean, so an unset value reads as 0.
     */
    private int isDelete;
    /**
     * Typed as Object, like productId, so callers must check the runtime type before casting.
     * Because the class is Serializable, Java serialization fails here if either field holds a
     * non-serializable value.
     */
    private Object modelList;
    private Object productId;
    private String productModel;
    private int ticketProductCategoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public Object getModelList() {
        return modelList;
    }

    public Object getProductId() {
        return productId;
    }

    public String getProductModel() {
        return productModel;
    }

    public int getTicketProductCategoryId() {
        return ticketProductCategoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setModelList(Object modelList) {
        this.modelList = modelList;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setTicketProductCategoryId(int ticketProductCategoryId) {
        this.ticketProductCategoryId = ticketProductCategoryId;
    }
}
