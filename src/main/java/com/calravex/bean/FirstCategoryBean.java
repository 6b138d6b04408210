/*
 * Pairs a category id with its display name. Both can be read and written, and the id reads 0 when
 * never set.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A top-level category shown as a tab.
 */
public class FirstCategoryBean implements Serializable {
    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
