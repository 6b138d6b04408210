/*
 * One entry inside a comparison category, holding productName, preview, tag, battleUrl and a list
 * of SaleForeOtherBean values. It has plain accessors and a toString that spells out every field.
 */
package com.calravex.bean;

import java.util.List;

public class SaleForeComparisonChildBean {
    private String battleUrl;
    /**
     * categoryName repeats a value also kept by the parent SaleForeComparisonBean. The two copies
     * are set independently, and nothing keeps them equal.
     */
    private String categoryName;
    private int id;
    private List<SaleForeOtherBean> others;
    private String preview;
    private String productName;
    private String tag;

    public String getBattleUrl() {
        return this.battleUrl;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getId() {
        return this.id;
    }

    public List<SaleForeOtherBean> getOthers() {
        return this.others;
    }

    public String getPreview() {
        return this.preview;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getTag() {
        return this.tag;
    }

    public void setBattleUrl(String battleUrl) {
        this.battleUrl = battleUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOthers(List<SaleForeOtherBean>  others) {
        this.others = others;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Fields appear in the order id, categoryName, productName, preview, tag, battleUrl, others,
     * with each String wrapped in single quotes. A null String shows as 'null' inside its quotes,
     * and others is printed through the list's own toString.
     */
    public String toString() {
        return "SaleForeComparisonChildBean{id=" + id + ", categoryName='" + categoryName + '\'' +
                ", productName='" + productName + '\'' +
                ", preview='" + preview + '\'' +
                ", tag='" + tag + '\'' +
                ", battleUrl='" + battleUrl + '\'' +
                ", others=" + others +
                '}';
    }
}
