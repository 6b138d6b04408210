/*
 * Holds one person's profile values, company fields and a list of permission strings, with
 * accessors that mostly store and return fields unchanged. Only getRoleId and getType alter what
 * they return: each turns a null field into 0, while every other Integer getter can return null.
 * toString prints the raw fields, so it can show null where those two getters report 0.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeInfoBean implements Serializable {


    /**
     * Integer rather than int, so these fields start as null. Unboxing the result of getId,
     * getuId, getAffiliationCompanyId or getAuthStatus into an int throws NullPointerException
     * when the field was never set.
     */
    private Integer id;
    private Integer uId;
    private String name;
    private String email;
    private String photo;
    private String mobile;
    private Integer roleId;
    private Integer affiliationCompanyId;
    private Integer type;
    private String companyName;
    private Integer authStatus;
    private String companyLogo;
    private List<String> permissions;
    /**
     * Primitive boolean, false until setChecked(true) is called; it is read through isChecked
     * rather than a get-prefixed method.
     */
    private boolean isChecked;
    private String country;

    public Integer getId() {
        return id;
    }

    public Integer getuId() {
        return uId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns a boxed 0 when roleId is null, so callers can unbox or compare without a null check.
     * For example, a fresh object gives 0, setRoleId(5) then gives 5, and setRoleId(null)
     * afterwards gives 0 again.
     */
    public Integer getRoleId() {
        return roleId == null ? 0 : roleId;
    }

    /**
     * Same null-to-0 rule as getRoleId: an unset type returns 0, and a type set to 2 returns 2.
     */
    public Integer getType() {
        return type == null ? 0 : type;
    }

    public Integer getAffiliationCompanyId() {
        return affiliationCompanyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getCountry() {
        return country;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setuId(Integer uId) {
        this.uId = uId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAffiliationCompanyId(Integer affiliationCompanyId) {
        this.affiliationCompanyId = affiliationCompanyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Uses the raw fields, not the getters, so an unset roleId or type prints as null even though
     * its getter returns 0; country is left out of the output.
     */
    @Override
    public String toString() {
        return "EmployeeInfoBean{" +
                "id=" + id +
                ", uId=" + uId +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", photo='" + photo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", roleId=" + roleId +
                ", affiliationCompanyId=" + affiliationCompanyId +
                ", type=" + type +
                ", companyName='" + companyName + '\'' +
                ", authStatus=" + authStatus +
                ", companyLogo='" + companyLogo + '\'' +
                ", permissions=" + permissions +
                ", isChecked=" + isChecked +
                '}';
    }
}
