package com.calravex.bean;

import java.io.Serializable;

/**
 * The radio plan of one access point.
 */
public class PlanresultBean implements Serializable {
    // One AP radio's planned setting (written for OptimizationAdapter's rows).
    private String Sn;
    private String Radio;
    private int Channel;

    public String getSn() {
        return Sn;
    }

    public String getRadio() {
        return Radio;
    }

    public int getChannel() {
        return Channel;
    }
}
