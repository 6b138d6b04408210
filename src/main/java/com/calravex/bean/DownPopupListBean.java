package com.calravex.bean;

/**
 * A row of a drop-down list: its name, optional icon (0 for none) and whether it is checked.
 */
public class DownPopupListBean {
    private String name;
    private int icon;
    private boolean check;

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
