package com.calravex.bean;

/**
 * A project shared with another account, with its permission and due day.
 */
public class ShareGroupProBean {
    private int ID;
    private String permission;
    private String dueday;
    private String username;

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setDueday(String dueday) {
        this.dueday = dueday;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
