package com.calravex.bean;

/**
 * The header of a recommended BOM: a scenario and its count.
 */
public class RecoBomHeaderBean {
    private String name;
    private String num;

    public RecoBomHeaderBean() {
    }

    public RecoBomHeaderBean(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
