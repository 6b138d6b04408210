package com.calravex.bean;

/**
 * An account a project is shared with; permission is "write" or "read".
 */
public class SharesSharedBean {
    private int shareID;
    private String name;
    private String username;
    private String permission;

    public int getShareID() {
        return shareID;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getPermission() {
        return permission;
    }
}
