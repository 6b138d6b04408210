/*
 * Read-only id and name of one poster category; this class has no setters.
 */
package com.calravex.bean;

/**
 * A poster category.
 */
public class ImageCategoryBean {
    private int id;
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
