/*
 * Groups comparison entries under one category: an id, a categoryName and a list of
 * SaleForeComparisonChildBean values, all with plain accessors.
 */
package com.calravex.bean;

import java.util.List;

public class SaleForeComparisonBean {
    private String categoryName;
    private int id;
    private List<SaleForeComparisonChildBean> subList;

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getId() {
        return this.id;
    }

    public List<SaleForeComparisonChildBean> getSubList() {
        return this.subList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubList(List<SaleForeComparisonChildBean>  subList) {
        this.subList = subList;
    }

    /**
     * subList is concatenated directly, so each child's own toString is included in the output. A
     * null subList prints as subList=null, for example SaleForeComparisonBean{id=3,
     * categoryName='X', subList=null}.
     */
    public String toString() {
        return "SaleForeComparisonBean{id=" + id + ", categoryName='" + categoryName + '\'' +
                ", subList=" + subList +
                '}';
    }
}
