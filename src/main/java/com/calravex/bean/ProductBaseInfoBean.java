/*
 * Read-only name and value pair for one product parameter, both kept as Strings.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * A product parameter's name and value.
 */
public class ProductBaseInfoBean implements Serializable {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
