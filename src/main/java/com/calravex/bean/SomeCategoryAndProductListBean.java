/*
 * Holds one node of a category tree: its id and name, the child categories nested as beans of this
 * same type, and the products filed directly under it. Every field has a plain getter and setter,
 * so a caller can build the tree by hand or walk one that was filled in elsewhere.
 */
package com.calravex.bean;

import java.util.List;

/**
 * A product category, its subcategories and its products.
 */
public class SomeCategoryAndProductListBean {
    private int id;
    private String name;
    private List<SomeCategoryAndProductListBean> productAndCategoryBean;
    private List<AtUseProductBean> productList;

    public int getId() {
        return id;
    }

    public List<SomeCategoryAndProductListBean> getProductAndCategoryBean() {
        return productAndCategoryBean;
    }

    public List<AtUseProductBean> getProductList() {
        return productList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductAndCategoryBean(List<SomeCategoryAndProductListBean> productAndCategoryBean) {
        this.productAndCategoryBean = productAndCategoryBean;
    }

    public void setProductList(List<AtUseProductBean> productList) {
        this.productList = productList;
    }

    public String getName() {
        return name;
    }
}
