package com.calravex.bean;

import java.util.List;

/**
 * A category in the left list with its subcategories; select and show drive the list.
 */
public class SubCategoryBean {
    private int id;
    private List<SubCategoryBean> subList;
    private boolean select;
    private boolean show;
    private String categoryName;

    public int getId() {
        return id;
    }

    public List<SubCategoryBean> getSubList() {
        return subList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isShow() {
        return show;
    }
}
