/*
 * Carries an int ID, 0 until set, and a String Username through plain accessors; unlike most beans
 * here it is not Serializable.
 */
package com.calravex.bean;

/**
 * 交接选择的组
 */
public class HandoverGroupBean {

    private int ID;
    private String Username;

    public int getID() {
        return ID;
    }

    public String getUsername() {
        return Username;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }
}
