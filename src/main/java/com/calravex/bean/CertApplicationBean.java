/*
 * Stores one certificate application record as a bean of ids, status codes and email strings. Each
 * field is read and written by its own getter and setter with no checks, and toString prints every
 * field, with the two email strings in quotes, for logs.
 */
package com.calravex.bean;

/**
 * @Description: 申请证书Bean对象<br/>
 */
public class CertApplicationBean {
    /*id	证书申请id
    applicationCompanyId	申请公司id
    auditCompanyId	认证公司id
    auditCompanySalesEmail	认证公司销售邮箱
    companyType	申请公司类型：1服务商，2个人
    applicationType	申请类型：1创建，2升级
    auditStatus	审核状态：0待审核，1审核中，2审核成功，3审核失败，4认证成功
    createUserId	证书申请用户ID
    createEmail	申请人邮箱
    isDelete	删除状态：0未删除，1已删除*/
    private int id;
    /**
     * Boxed Integer fields start as null rather than 0, so callers must check for null before
     * unboxing, which would otherwise throw NullPointerException; id alone is a primitive and
     * reads 0 when unset.
     */
    private Integer applicationCompanyId;
    private Integer auditCompanyId;
    /**
     * Both email strings are stored exactly as given, with no format check or trimming.
     */
    private String auditCompanySalesEmail;
    private Integer companyType;
    private Integer applicationType;
    /**
     * Any Integer is accepted here, including values outside the codes listed above, since the
     * setter does not validate.
     */
    private Integer auditStatus;
    private Integer createUserId;
    private String createEmail;
    /**
     * Null until set, so a delete flag that was never set stays distinguishable from an explicit
     * 0.
     */
    private Integer isDelete;

    public Integer getApplicationCompanyId() {
        return applicationCompanyId;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public Integer getAuditCompanyId() {
        return auditCompanyId;
    }

    public String getAuditCompanySalesEmail() {
        return auditCompanySalesEmail;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public String getCreateEmail() {
        return createEmail;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public int getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setApplicationCompanyId(Integer applicationCompanyId) {
        this.applicationCompanyId = applicationCompanyId;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public void setAuditCompanyId(Integer auditCompanyId) {
        this.auditCompanyId = auditCompanyId;
    }

    public void setAuditCompanySalesEmail(String auditCompanySalesEmail) {
        this.auditCompanySalesEmail = auditCompanySalesEmail;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public void setCreateEmail(String createEmail) {
        this.createEmail = createEmail;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public String toString() {
        // A null email prints as the text null between the quotes, and a null Integer field prints
        // as null, since string concatenation converts null references that way.
        return "CertApplicationBean{" +
                "id=" + id +
                ", applicationCompanyId=" + applicationCompanyId +
                ", auditCompanyId=" + auditCompanyId +
                ", auditCompanySalesEmail='" + auditCompanySalesEmail + '\'' +
                ", companyType=" + companyType +
                ", applicationType=" + applicationType +
                ", auditStatus=" + auditStatus +
                ", createUserId=" + createUserId +
                ", createEmail='" + createEmail + '\'' +
                ", isDelete=" + isDelete +
                '}';
    }
}
