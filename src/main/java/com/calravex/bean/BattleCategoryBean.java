/*
 * Represents one node of a category tree. Each node keeps its parentId and parentName and holds
 * its children in subList, which uses this same type, so a whole tree nests inside one root. The
 * class is Serializable, and Java serialization walks the nested subList recursively.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class BattleCategoryBean implements Serializable {

    private int id;
    private int parentId;
    private String categoryName;
    private int orderNum;
    private int battle;
    private String parentName;
    private int sort;
    /**
     * Stays null unless set, so callers walking the tree must check for null as well as for an
     * empty list.
     */
    private List<BattleCategoryBean> subList;

    public int getBattle() {
        return battle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public int getSort() {
        return sort;
    }

    public List<BattleCategoryBean> getSubList() {
        return subList;
    }

    public void setBattle(int battle) {
        this.battle = battle;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubList(List<BattleCategoryBean> subList) {
        this.subList = subList;
    }

    /**
     * Calls toString on subList, which prints every child in turn, so the output grows with the
     * whole subtree; sort is not included.
     */
    @Override
    public String toString() {
        return "BattleCategoryBean{" +
                "id=" + id +
                ", parentId=" + parentId +
                ", orderNum=" + orderNum +
                ", battle=" + battle +
                ", categoryName='" + categoryName + '\'' +
                ", parentName='" + parentName + '\'' +
                ", subList=" + subList +
                '}';
    }
}
