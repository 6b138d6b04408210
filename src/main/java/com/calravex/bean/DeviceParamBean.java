/*
 * Carries two strings, Action and Param, that its accessors store and return unchanged; the class
 * does not implement Serializable.
 */
package com.calravex.bean;

public class DeviceParamBean {

    private String Action;
    private String Param;

    public String getAction() {
        return Action;
    }

    public String getParam() {
        return Param;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public void setParam(String Param) {
        this.Param = Param;
    }
}
