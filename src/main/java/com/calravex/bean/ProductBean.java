/*
 * Stores an ID and a name for each of three category levels as six strings. They are set and read
 * through plain accessors, with no check that the levels fit together or that an ID goes with its
 * name.
 */
package com.calravex.bean;

public class ProductBean {
    //一级分类ID
    private String oneLevelCategoryId;
    //一级分类名称
    private String oneLevelCategoryName;
    //二级分类ID
    private String secondLevelCategoryId;
    //二级分类名称
    private String secondLevelCategoryName;
    //三级分类ID
    private String threeLevelCategoryId;
    //三级分类名称
    private String threeLevelCategoryName;

    /**
     * IDs are kept as String, so no numeric parsing happens here, and two IDs should be compared
     * with equals rather than ==.
     */
    public String getOneLevelCategoryId() {
        return oneLevelCategoryId;
    }

    public String getOneLevelCategoryName() {
        return oneLevelCategoryName;
    }

    public String getSecondLevelCategoryId() {
        return secondLevelCategoryId;
    }

    public String getSecondLevelCategoryName() {
        return secondLevelCategoryName;
    }

    public String getThreeLevelCategoryId() {
        return threeLevelCategoryId;
    }

    public String getThreeLevelCategoryName() {
        return threeLevelCategoryName;
    }

    /**
     * Each setter replaces only its own field. Changing a first-level ID leaves the second- and
     * third-level values untouched, so callers must update related levels themselves.
     */
    public void setOneLevelCategoryId(String oneLevelCategoryId) {
        this.oneLevelCategoryId = oneLevelCategoryId;
    }

    public void setOneLevelCategoryName(String oneLevelCategoryName) {
        this.oneLevelCategoryName = oneLevelCategoryName;
    }

    public void setSecondLevelCategoryId(String secondLevelCategoryId) {
        this.secondLevelCategoryId = secondLevelCategoryId;
    }

    public void setSecondLevelCategoryName(String secondLevelCategoryName) {
        this.secondLevelCategoryName = secondLevelCategoryName;
    }

    public void setThreeLevelCategoryId(String threeLevelCategoryId) {
        this.threeLevelCategoryId = threeLevelCategoryId;
    }

    public void setThreeLevelCategoryName(String threeLevelCategoryName) {
        this.threeLevelCategoryName = threeLevelCategoryName;
    }
}
