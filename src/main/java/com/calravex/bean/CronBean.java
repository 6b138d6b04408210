/*
 * Holds an int list aday and a string stime, stored and returned as given; neither is parsed or
 * range-checked, and the list is kept by reference.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class CronBean implements Serializable{

    private List<Integer> aday;
    private String stime;

    public List<Integer> getAday() {
        return aday;
    }

    public String getStime() {
        return stime;
    }

    public void setAday(List<Integer> aday) {
        this.aday = aday;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }
}
