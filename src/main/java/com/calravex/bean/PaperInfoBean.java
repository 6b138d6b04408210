/*
 * Holds a paper's total score, which is null when absent, and its pass mark, which is 0.0 when
 * absent.
 */
package com.calravex.bean;

/**
 * An exam paper's scores.
 */
public class PaperInfoBean {
    private Integer grossScore;
    private double passingScore;

    public Integer getGrossScore() {
        return grossScore;
    }

    public double getPassingScore() {
        return passingScore;
    }
}
