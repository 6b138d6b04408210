package com.calravex.bean;

/**
 * A powered device in the PoE calculator: its name, power in watts and count.
 */
public class PoeOtherDeviceBean {
    private String name;
    private double power;
    private int num;

    public String getName() {
        return name;
    }

    public double getPower() {
        return power;
    }

    public int getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
