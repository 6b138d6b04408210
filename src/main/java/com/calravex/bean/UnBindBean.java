/*
 * Wraps a single Action string and stores it unchanged, with no check on its value.
 */
package com.calravex.bean;

/**
 * {"Action":"off"}
 */
public class UnBindBean {
    private String Action;

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }
}
