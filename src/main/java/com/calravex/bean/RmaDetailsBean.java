/*
 * Flat, serializable record for one case identified by id and rmaNo. It holds applicant, operator,
 * product, fault, shipping and status fields, each with a plain getter and setter and no logic
 * between them. Values are stored as given, so any validation or conversion is left to the caller,
 * such as parsing the time strings or mapping status numbers to meanings.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring serialVersionUID, so the JVM derives the
 * version from the class shape. Adding, removing or retyping a field changes that version, and
 * instances serialized before the change will no longer deserialize.
 */
public class RmaDetailsBean implements Serializable {
    private String applyAvatar;
    private String applyCountry;
    private String applyEmail;
    /**
     * The int fields applyUserId, id, operatorUserId, productCategoryId, rmaStatus and
     * warrantyStatus default to 0 when never set, so a real 0 cannot be told apart from a missing
     * value.
     */
    private int applyUserId;
    private String confirmSn;
    /**
     * createTime and updateTime are kept as raw strings; nothing here parses them or checks that
     * one comes before the other.
     */
    private String createTime;
    private String describeContent;
    private String faultPhenomenon;
    /**
     * files is a single String rather than a list, and how many entries it holds or how they are
     * separated is not interpreted here.
     */
    private String files;
    private int id;
    private String issueReason;
    private String operatorUserEmail;
    private int operatorUserId;
    private String operatorUserName;
    private int productCategoryId;
    private String productCategoryName;
    private String productModel;
    private String productSn;
    private String remark;
    private String replacementSolution;
    /**
     * rmaNo is a String kept apart from the int id, and neither setter checks that the two match
     * or are unique.
     */
    private String rmaNo;
    private int rmaStatus;
    private String salesName;
    /**
     * shippingMode is the only boxed Integer among the numeric fields, so it can be null. Unlike
     * rmaStatus or warrantyStatus, it can tell "not set" apart from 0.
     */
    private Integer shippingMode;
    private String technicalSupportName;
    private String trackingNumber;
    private String updateTime;
    private int warrantyStatus;

    public String getApplyAvatar() {
        return this.applyAvatar;
    }

    public String getApplyCountry() {
        return this.applyCountry;
    }

    public String getApplyEmail() {
        return this.applyEmail;
    }

    public int getApplyUserId() {
        return this.applyUserId;
    }

    public String getConfirmSn() {
        return this.confirmSn;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDescribeContent() {
        return this.describeContent;
    }

    public String getFaultPhenomenon() {
        return this.faultPhenomenon;
    }

    public String getFiles() {
        return this.files;
    }

    public int getId() {
        return this.id;
    }

    public String getIssueReason() {
        return this.issueReason;
    }

    public String getOperatorUserEmail() {
        return this.operatorUserEmail;
    }

    public int getOperatorUserId() {
        return this.operatorUserId;
    }

    public String getOperatorUserName() {
        return this.operatorUserName;
    }

    public int getProductCategoryId() {
        return this.productCategoryId;
    }

    public String getProductCategoryName() {
        return this.productCategoryName;
    }

    public String getProductModel() {
        return this.productModel;
    }

    public String getProductSn() {
        return this.productSn;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getReplacementSolution() {
        return this.replacementSolution;
    }

    public String getRmaNo() {
        return this.rmaNo;
    }

    public int getRmaStatus() {
        return this.rmaStatus;
    }

    public String getSalesName() {
        return this.salesName;
    }

    /**
     * This may return null, and assigning the result to an int unboxes it and throws
     * NullPointerException when no shipping mode was set.
     */
    public Integer getShippingMode() {
        return this.shippingMode;
    }

    public String getTechnicalSupportName() {
        return this.technicalSupportName;
    }

    public String getTrackingNumber() {
        return this.trackingNumber;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getWarrantyStatus() {
        return this.warrantyStatus;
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

    public void setConfirmSn(String confirmSn) {
        this.confirmSn = confirmSn;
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

    public void setIssueReason(String issueReason) {
        this.issueReason = issueReason;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplacementSolution(String replacementSolution) {
        this.replacementSolution = replacementSolution;
    }

    public void setRmaNo(String rmaNo) {
        this.rmaNo = rmaNo;
    }

    /**
     * Accepts any int, negatives included; no range or allowed set of statuses is enforced here.
     */
    public void setRmaStatus(int rmaStatus) {
        this.rmaStatus = rmaStatus;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    /**
     * Accepts null, which puts the shipping mode back to its initial unset state.
     */
    public void setShippingMode(Integer shippingMode) {
        this.shippingMode = shippingMode;
    }

    public void setTechnicalSupportName(String technicalSupportName) {
        this.technicalSupportName = technicalSupportName;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like setRmaStatus, this takes any int without range checks. A warranty status of 0 looks the
     * same as one that was never set.
     */
    public void setWarrantyStatus(int warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }
}
