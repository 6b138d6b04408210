/*
 * Carries one product entry: price, up to three levels of category, descriptive text, links,
 * parameter data, and a quantity and checked flag that callers set while selecting. It implements
 * Serializable, so it can be passed whole through Java serialization, and its nested lists of
 * ProductBaseInfoBean and SaleForeOtherBean travel with it. Every setter stores the given value or
 * reference as is, with no validation or copying. toString reports only a handful of fields.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class AtUseProductBean implements Serializable {

    private int id;
    /**
     * BigDecimal keeps the price exact for decimal amounts. It is null until set, unlike the int
     * fields, which default to 0.
     */
    private BigDecimal price;
    /**
     * Plain int, so an unset categoryId reads as 0, while the three level ids below are Integer
     * and read as null when absent.
     */
    private int categoryId;
    private String categoryName;
    private Integer oneLevelCategoryId;
    private String oneLevelCategoryName;
    private Integer secondLevelCategoryId;
    private String secondLevelCategoryName;
    private Integer threeLevelCategoryId;
    private String threeLevelCategoryName;
    private String describeContent;
    private String tag;
    private String productModel;
    private String productName;
    private int copperPorts;
    private int isHot;
    private String battleUrl;
    /**
     * The getter is isChecked() and the setter is setChecked(boolean), so JavaBeans-style tools
     * see this as a property named checked.
     */
    private boolean isChecked;
    /**
     * Quantity for this entry; no bound is enforced, so zero or negative values are accepted.
     */
    private int num;
    private String preview;
    private String urls;
    /**
     * Held alongside the parameters list, but nothing here keeps the two in step, so whoever
     * builds the bean must fill each one.
     */
    private Map<String, String> parametersMap;
    /**
     * Java serialization of a non-empty list also writes its elements, so ProductBaseInfoBean and
     * SaleForeOtherBean must be Serializable or writeObject throws NotSerializableException.
     */
    private List<ProductBaseInfoBean> parameters;
    private List<SaleForeOtherBean> others;
    private String linkUrl;
    private int isNew;

    public String getBattleUrl() {
        return battleUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCopperPorts() {
        return copperPorts;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public int getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getNum() {
        return num;
    }

    public Integer getOneLevelCategoryId() {
        return oneLevelCategoryId;
    }

    public String getOneLevelCategoryName() {
        return oneLevelCategoryName;
    }

    public List<SaleForeOtherBean> getOthers() {
        return others;
    }

    public List<ProductBaseInfoBean> getParameters() {
        return parameters;
    }

    /**
     * Returns the stored map itself, so changes made through the returned map are visible in this
     * bean.
     */
    public Map<String, String> getParametersMap() {
        return parametersMap;
    }

    public String getPreview() {
        return preview;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getSecondLevelCategoryId() {
        return secondLevelCategoryId;
    }

    public String getSecondLevelCategoryName() {
        return secondLevelCategoryName;
    }

    public String getTag() {
        return tag;
    }

    public Integer getThreeLevelCategoryId() {
        return threeLevelCategoryId;
    }

    public String getThreeLevelCategoryName() {
        return threeLevelCategoryName;
    }

    public String getUrls() {
        return urls;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBattleUrl(String battleUrl) {
        this.battleUrl = battleUrl;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCopperPorts(int copperPorts) {
        this.copperPorts = copperPorts;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int anInt) {
        isNew = anInt;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOneLevelCategoryId(Integer oneLevelCategoryId) {
        this.oneLevelCategoryId = oneLevelCategoryId;
    }

    public void setOneLevelCategoryName(String oneLevelCategoryName) {
        this.oneLevelCategoryName = oneLevelCategoryName;
    }

    public void setOthers(List<SaleForeOtherBean> others) {
        this.others = others;
    }

    public void setParameters(List<ProductBaseInfoBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * Keeps the caller's map reference, so later edits to that map show up here.
     */
    public void setParametersMap(Map<String, String> parametersMap) {
        this.parametersMap = parametersMap;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * A null price is accepted and stored.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSecondLevelCategoryId(Integer secondLevelCategoryId) {
        this.secondLevelCategoryId = secondLevelCategoryId;
    }

    public void setSecondLevelCategoryName(String secondLevelCategoryName) {
        this.secondLevelCategoryName = secondLevelCategoryName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThreeLevelCategoryId(Integer threeLevelCategoryId) {
        this.threeLevelCategoryId = threeLevelCategoryId;
    }

    public void setThreeLevelCategoryName(String threeLevelCategoryName) {
        this.threeLevelCategoryName = threeLevelCategoryName;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    /**
     * Prints only id, urls, price, productName and num; category, link and parameter fields are
     * left out of log output.
     */
    @Override
    public String toString() {
        return "ProductListBean{" +
                "id=" + id +
                "urls=" +urls+
                "price=" + price +
                ", productName='" + productName + '\'' +
                ", num=" + num +
                '}';
    }
}
