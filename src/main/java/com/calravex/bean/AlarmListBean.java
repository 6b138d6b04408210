/*
 * Holds one alarm record. It has text fields for category, level, serial and group name, two
 * timestamps kept as raw strings with no parsing, two int ids that default to 0, and a string list
 * of parameters.
 */
package com.calravex.bean;

import java.util.List;

public class AlarmListBean {
    private String Category;
    private String ConfirmedAt;
    private String CreatedAt;
    private int GroupID;
    private String Groupname;
    private int ID;
    private String Level;
    /**
     * The list is stored and returned as the same object, so edits made by a caller through
     * getParams change this record. It is null if never set.
     */
    private List<String> Params;
    private String Sn;

    public String getCategory() {
        return Category;
    }

    public String getConfirmedAt() {
        return ConfirmedAt;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public int getGroupID() {
        return GroupID;
    }

    public String getGroupname() {
        return Groupname;
    }

    public int getID() {
        return ID;
    }

    public String getLevel() {
        return Level;
    }

    public List<String> getParams() {
        return Params;
    }

    public String getSn() {
        return Sn;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setConfirmedAt(String confirmedAt) {
        ConfirmedAt = confirmedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setGroupID(int groupID) {
        GroupID = groupID;
    }

    public void setGroupname(String groupname) {
        Groupname = groupname;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public void setParams(List<String> params) {
        Params = params;
    }

    public void setSn(String sn) {
        Sn = sn;
    }
}
