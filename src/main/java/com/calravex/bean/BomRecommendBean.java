/*
 * Holds two lists of OneBomWithOneKindProductBean, mainLevel and highEnd, with plain accessors;
 * either list stays null until set.
 */
package com.calravex.bean;

import java.util.List;

public class BomRecommendBean {

    private List<OneBomWithOneKindProductBean> mainLevel;
    private List<OneBomWithOneKindProductBean> highEnd;

    public List<OneBomWithOneKindProductBean> getHighEnd() {
        return highEnd;
    }

    public List<OneBomWithOneKindProductBean> getMainLevel() {
        return mainLevel;
    }

    public void setHighEnd(List<OneBomWithOneKindProductBean> highEnd) {
        this.highEnd = highEnd;
    }

    public void setMainLevel(List<OneBomWithOneKindProductBean> mainLevel) {
        this.mainLevel = mainLevel;
    }

    /**
     * Prints both lists through List.toString, so each element's own toString decides the detail
     * shown, and an unset list prints as null.
     */
    @Override
    public String toString() {
        return "BomRecommendBean{" +
                "mainLevel=" + mainLevel +
                ", highEnd=" + highEnd +
                '}';
    }
}
