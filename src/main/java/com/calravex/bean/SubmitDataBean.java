/*
 * Collects the fields of one submission form, with product, fault and ticket details plus an
 * attachment list, as mutable state that callers fill through setters before handing the object
 * on. The two boxed fields, warrantyStatus and ticketTypeId, are read through int accessors, so
 * reading them depends on their having been set first.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitDataBean implements Serializable {

    private String applyName;
    private String productModel;
    private int productCategoryId;
    private String subject;
    private String files;
    private Integer warrantyStatus;
    private String faultPhenomenon;
    private Integer ticketTypeId;
    private String describeContent;
    /**
     * Assigned only through setFileListBeans; the list reference is stored and returned as is, so
     * the caller and this bean share one list.
     */
    private List<AttachmentsBean> fileList;
    private String productCategoryName;
    private String productSn;

    public String getApplyName() {
        return applyName;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getFaultPhenomenon() {
        return faultPhenomenon;
    }

    public List<AttachmentsBean> getFileList() {
        return fileList;
    }

    public String getFiles() {
        return files;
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

    public String getSubject() {
        return subject;
    }

    /**
     * Unboxes the Integer field, so it throws NullPointerException when called before
     * setTicketTypeId has stored a value.
     */
    public int getTicketTypeId() {
        return ticketTypeId;
    }

    /**
     * Same unboxing as getTicketTypeId: while warrantyStatus is still null this throws
     * NullPointerException instead of returning 0.
     */
    public int getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setFaultPhenomenon(String faultPhenomenon) {
        this.faultPhenomenon = faultPhenomenon;
    }

    /**
     * Its name does not match getFileList, so a bean introspector derives a write-only
     * fileListBeans property and a read-only fileList property, while the field itself is named
     * fileList.
     */
    public void setFileListBeans(List<AttachmentsBean> fileListBeans) {
        this.fileList = fileListBeans;
    }

    public void setFiles(String files) {
        this.files = files;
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

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setWarrantyStatus(int warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

}
