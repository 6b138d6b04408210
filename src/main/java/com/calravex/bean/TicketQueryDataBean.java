/*
 * Holds one ticket as returned by a ticket query: applicant and handler identity, product
 * category, model and SN, subject and description, attachment paths, type, priority, status and
 * timestamps. It is a flat mutable holder with no logic; all times stay Strings and all codes stay
 * ints, so date parsing and turning status or type numbers into text happen wherever the bean is
 * read.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * 工单查询的Bean类
 */
public class TicketQueryDataBean implements Serializable {


    /**
     * applyAvatar : 申请人头像
     * applyCountry : 申请人国家地址
     * applyEmail : 申请邮箱
     * applyName : 申请人名字
     * applyUserId : 申请人ID
     * auditUserEmail : 受理人邮箱
     * auditUserId : 受理人
     * auditUserName : 受理人名字
     * createTime : 创建时间
     * describeContent : 问题描述
     * files : 文件地址
     * finishTime : 完成时间
     * isDelete : 删除状态
     * productCategoryId : 设备分类ID
     * productCategoryName : 设备分类
     * productModel : 设备型号
     * productSn : 设备SN
     * subject : 问题描述
     * ticketNo : 工单号
     * ticketPriorityId : 工单优先级
     * ticketStatus : 工单状态
     * ticketTypeId : 工单类型ID
     * ticketTypeName : 工单类型
     * updateTime : 更新时间
     */

    private String applyAvatar;
    private String applyCountry;
    private String applyEmail;
    private String applyName;
    private int applyUserId;
    private String auditUserEmail;
    /**
     * A long, unlike the int applyUserId, so an id above 2147483647 fits here but would be
     * truncated by a cast to int.
     */
    private long auditUserId;
    private String auditUserName;
    /**
     * Times are Strings exactly as set, so ordering tickets by createTime compares text unless the
     * reader parses it first.
     */
    private String createTime;
    private String describeContent;
    /**
     * A single String, not a list like the fileList in SubmitDataBean, so several attachments must
     * be packed into and split out of this one value by whoever writes and reads it.
     */
    private String files;
    private String finishTime;
    /**
     * Not in the field list above; an int that reads 0 until set, like every other primitive id
     * and code here.
     */
    private int id;
    private int isDelete;
    private int productCategoryId;
    private String productCategoryName;
    private String productModel;
    private String productSn;
    /**
     * Absent from the field list above; set and read through its own accessors like the rest, with
     * nothing here using it to filter.
     */
    private String queryField;
    /**
     * subject and describeContent are both described above as the problem description, yet they
     * are separate fields with separate setters and can hold different text.
     */
    private String subject;
    private String ticketNo;
    /**
     * ticketPriorityId, ticketStatus and ticketTypeId are raw int codes; only the type has a
     * companion name in ticketTypeName, so priority and status need a mapping outside this class
     * to be shown as text.
     */
    private int ticketPriorityId;
    private int ticketStatus;
    private int ticketTypeId;
    /**
     * Set independently of ticketTypeId; nothing here keeps the name in step with the id.
     */
    private String ticketTypeName;
    private String updateTime;

    public String getApplyAvatar() {
        return applyAvatar;
    }

    public String getApplyCountry() {
        return applyCountry;
    }

    public String getApplyEmail() {
        return applyEmail;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApplyUserId() {
        return applyUserId;
    }

    public String getAuditUserEmail() {
        return auditUserEmail;
    }

    public long getAuditUserId() {
        return auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getFiles() {
        return files;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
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

    public String getSubject() {
        return subject;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public int getTicketPriorityId() {
        return ticketPriorityId;
    }

    public int getTicketStatus() {
        return ticketStatus;
    }

    public int getTicketTypeId() {
        return ticketTypeId;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setAuditUserEmail(String auditUserEmail) {
        this.auditUserEmail = auditUserEmail;
    }

    public void setAuditUserId(long auditUserId) {
        this.auditUserId = auditUserId;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketPriorityId(int ticketPriorityId) {
        this.ticketPriorityId = ticketPriorityId;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public void setTicketTypeId(int ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public void setTicketTypeName(String ticketTypeName) {
        this.ticketTypeName = ticketTypeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
