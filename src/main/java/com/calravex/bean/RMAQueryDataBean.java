/*
 * Holds one RMA record as flat fields. The apply-prefixed fields describe the applying side and
 * the operator-prefixed fields the operator side. Product fields cover category, model and serial,
 * plus free-text describeContent and faultPhenomenon, a files string and int codes for rmaStatus,
 * warrantyStatus and isDelete. Every accessor stores or returns its value unchanged, with no
 * validation or conversion. Int fields read 0 and String fields read null until set, so a caller
 * cannot tell an unset id or status from an explicit 0.
 */
package com.calravex.bean;

public class RMAQueryDataBean {
    private String applyAvatar;
    private String applyCountry;
    private String applyEmail;
    private int applyUserId;
    /**
     * createTime and updateTime are strings. No parsing, ordering or format check happens here.
     */
    private String createTime;
    private String describeContent;
    private String faultPhenomenon;
    /**
     * files is one String, not a list, and this class does no splitting of it.
     */
    private String files;
    private int id;
    /**
     * isDelete is an int, not a boolean, and this class gives no meaning to its values.
     */
    private int isDelete;
    private String operatorUserEmail;
    private int operatorUserId;
    private String operatorUserName;
    /**
     * productCategoryId and productCategoryName are set separately, so nothing keeps the name
     * matching the id.
     */
    private int productCategoryId;
    private String productCategoryName;
    private String productModel;
    private String productSn;
    /**
     * queryField is only stored and returned. Nothing here fills it from the other fields.
     */
    private String queryField;
    /**
     * rmaNo is text while id is an int. They are separate values, and neither is derived from the
     * other.
     */
    private String rmaNo;
    /**
     * rmaStatus and warrantyStatus are plain ints with no range check, so any integer can be set.
     */
    private int rmaStatus;
    private String updateTime;
    private int warrantyStatus;

    public String getApplyAvatar() {
        return applyAvatar;
    }

    public String getApplyCountry() {
        return applyCountry;
    }

    public String getApplyEmail() {
        return applyEmail;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getFaultPhenomenon() {
        return faultPhenomenon;
    }

    public String getFiles() {
        return files;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getOperatorUserEmail() {
        return operatorUserEmail;
    }

    public int getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductSn() {
        return productSn;
    }

    public String getQueryField() {
        return queryField;
    }

    public String getRmaNo() {
        return rmaNo;
    }

    public int getRmaStatus() {
        return rmaStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setApplyAvatar(String applyAvatar) {
        this.applyAvatar = applyAvatar;
    }

    public void setApplyCountry(String applyCountry) {
        this.applyCountry = applyCountry;
    }

    public void setApplyEmail(String applyEmail) {
        this.applyEmail = applyEmail;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setFaultPhenomenon(String faultPhenomenon) {
        this.faultPhenomenon = faultPhenomenon;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOperatorUserEmail(String operatorUserEmail) {
        this.operatorUserEmail = operatorUserEmail;
    }

    public void setOperatorUserId(int operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setOperatorUserName(String operatorUserName) {
        this.operatorUserName = operatorUserName;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }

    public void setRmaNo(String rmaNo) {
        this.rmaNo = rmaNo;
    }

    public void setRmaStatus(int rmaStatus) {
        this.rmaStatus = rmaStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWarrantyStatus(int warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

}
