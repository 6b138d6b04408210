/*
 * Holds one company record as plain mutable state: address and contact strings, several int codes,
 * ids and emails linking the company to a parent, an owner and a creator, and a selection flag.
 * Each field is written only through its setter and read only through its getter, with no checks
 * or conversion, so whatever a caller sets comes back unchanged. toString renders every field on
 * one line.
 */
package com.calravex.bean;

public class CompanyInfoBean {

    private String addr;
    /**
     * approvalType, authStatus, status and type are plain int codes that the class gives no
     * meaning to; a record where they were never set reads 0 for each, the same as an explicit 0.
     */
    private int approvalType;
    private int authStatus;
    private String city;
    private String companyCode;
    private String companyEmail;
    private String companyName;
    private String companyTel;
    /**
     * coord is kept as one string; nothing here splits it or checks its format.
     */
    private String coord;
    private String country;
    private String createEmail;
    /**
     * createTime is a string, not a date type, so any format is stored as given and no parsing can
     * fail in this class.
     */
    private String createTime;
    private int createUserId;
    /**
     * id is the only boxed number, so it stays null until set; unboxing getId() into an int throws
     * NullPointerException for a record without an id, while the int ids default to 0.
     */
    private Integer id;
    private String logo;
    private String ownerEmail;
    private int ownerUserId;
    private String parentCompanyName;
    private String parentEmail;
    /**
     * parentId, like ownerUserId and createUserId, is a primitive int, so an absent value cannot
     * be told apart from a real 0.
     */
    private int parentId;
    private String province;
    private int status;
    private int type;
    private String website;
    /**
     * isChecked starts false; because its accessors are isChecked() and setChecked(), tools that
     * derive property names from accessors see a property called checked.
     */
    private boolean isChecked;

    public String getAddr() {
        return addr;
    }

    public int getApprovalType() {
        return approvalType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getCoord() {
        return coord;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateEmail() {
        return createEmail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    /**
     * Returns null, not 0, when no id was set.
     */
    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public String getParentCompanyName() {
        return parentCompanyName;
    }

    public String getParentEmail() {
        return parentEmail;
    }

    public int getParentId() {
        return parentId;
    }

    public String getProvince() {
        return province;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setApprovalType(int approvalType) {
        this.approvalType = approvalType;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * Writes the isChecked field; the setter name drops the is prefix so it pairs with isChecked()
     * as one checked property.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyTel(String companyTel) {
        this.companyTel = companyTel;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateEmail(String createEmail) {
        this.createEmail = createEmail;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setParentCompanyName(String parentCompanyName) {
        this.parentCompanyName = parentCompanyName;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public String toString(){
        // String values are wrapped in single quotes while numbers and the flag are bare; a null
        // string prints as 'null' and an unset id as id=null, so the call does not throw on an
        // empty record.
        return "CompanyInfoBean{" +
                "id=" + id +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", companyEmail='" + companyEmail + '\'' +
                ", logo='" + logo + '\'' +
                ", companyTel='" + companyTel + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", website='" + website + '\'' +
                ", addr='" + addr + '\'' +
                ", coord='" + coord + '\'' +
                ", type=" + type +
                ", approvalType=" + approvalType +
                ", parentId=" + parentId +
                ", parentEmail='" + parentEmail + '\'' +
                ", status=" + status +
                ", authStatus=" + authStatus +
                ", ownerUserId=" + ownerUserId +
                ", ownerEmail='" + ownerEmail + '\'' +
                ", createUserId=" + createUserId +
                ", createEmail='" + createEmail + '\'' +
                ", createTime='" + createTime + '\'' +
                ", parentCompanyName='" + parentCompanyName + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
