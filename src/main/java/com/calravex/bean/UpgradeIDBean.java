/*
 * Holds a list of integer ids, stored and returned as the same reference.
 */
package com.calravex.bean;

import java.util.List;

/**
 * {"ID":[9,21]}
 */
public class UpgradeIDBean {
    private List<Integer> ID;

    public List<Integer> getID() {
        return ID;
    }

    public void setID(List<Integer> ID) {
        this.ID = ID;
    }
}
