/*
 * Pairs a model string with an int count, both set and read directly; the class is Serializable,
 * and an unset count reads 0.
 */
package com.calravex.bean;

import java.io.Serializable;

public class CpeModelBean implements Serializable{

    private int cpeNum;
    private String model;

    public int getCpeNum() {
        return cpeNum;
    }

    public String getModel() {
        return model;
    }

    public void setCpeNum(int cpeNum) {
        this.cpeNum = cpeNum;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
