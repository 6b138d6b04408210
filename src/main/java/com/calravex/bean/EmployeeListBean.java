/*
 * Holds one employee's id, name, email, photo, remark and role; only the remark can be changed
 * through this class.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * An employee of the company. roleId 1001 is the owner, 1002 an administrator, 1003 a member.
 */
public class EmployeeListBean implements Serializable {
    private int id;
    private String name;
    private String email;
    private String photo;
    private String remark;
    /**
     * This defaults to 0, which matches none of the three role codes, so an unset role reads as
     * none of them.
     */
    private int roleId;

    public int getId() {
        return id;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRoleId() {
        return roleId;
    }
}
