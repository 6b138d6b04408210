package com.calravex.bean;

/**
 * A device type in a picker and whether it is checked.
 */
public class OtherDeviceBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
