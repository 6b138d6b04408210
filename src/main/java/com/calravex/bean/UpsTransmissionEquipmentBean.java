/*
 * Describes one catalog product with its category placement at up to three levels, port and
 * capability counts, status markers, text and link fields, a selection flag and a list of
 * name/value parameter rows held in the nested ParametersBean. Instances carry data only: each
 * accessor reads or writes one field, nothing is derived, and no field is checked against another.
 * The first two category levels are typed int and String, while the third is Object, so callers
 * must handle the third level's values by their runtime type.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ups,专用传真，保密机
 */
public class UpsTransmissionEquipmentBean implements Serializable {

    /**
     * id : 3443
     * createTime : 2021-12-14T03:06:24.000+00:00
     * updateTime : 2021-12-14T03:06:36.000+00:00
     * isDelete : 0
     * categoryId : 81
     * categoryName : test分类005
     * productModel : iTK2000
     * productName : iTK2000无人机图传
     * power : 25
     * lanPorts : 4
     * lanPortBandwidth : 200
     * wanPorts : 1
     * poePorts : 1
     * copperPorts : 24
     * sfpPorts : 4
     * wirelessRate : 2
     * management : 4
     * apManagement : 0
     * bandVal : 1000
     * productStatus : 2
     * isNew : 1
     * tag : test标签101
     * preview : http://203.0.113.3
     * describeContent : 描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述描述
     * number : 10
     * secondLevelCategoryId : 80
     * secondLevelCategoryName : test分类001
     * oneLevelCategoryId : 1
     * oneLevelCategoryName : test分类003!!!!!!
     * threeLevelCategoryId : null
     * threeLevelCategoryName : null
     * parameter : 参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数参数
     * productType : 一体化设备
     * productModelLowerCase : 其他型号指其他型号指其他型号指其他型号指其他型号指其他型号指
     * otherProductModel : new110
     * urls : url123412341234
     * overload : true
     * select : false
     * parameters : [{"id":1335,"productId":3443,"fieldName":"品牌","fieldValue":"标准产品"}]
     */

    private int id;
    /**
     * Both times stay as text, and nothing here parses or orders them.
     */
    private String createTime;
    private String updateTime;
    /**
     * An int marker rather than a boolean. An unset value reads as 0, which cannot be told apart
     * from an explicit 0.
     */
    private int isDelete;
    private int categoryId;
    private String categoryName;
    private String productModel;
    private String productName;
    /**
     * Stored as a String even though the sample shows a number. Callers doing arithmetic must
     * parse it, and Integer.parseInt throws NumberFormatException on null or blank text.
     */
    private String power;
    /**
     * The port counts and rates that follow are plain ints with no range check, so a missing value
     * reads as 0.
     */
    private int lanPorts;
    private int lanPortBandwidth;
    private int wanPorts;
    private int poePorts;
    private int copperPorts;
    private int sfpPorts;
    private int wirelessRate;
    /**
     * distance and wifiProtocol do not appear in the sample above; like the other ints, they stay
     * 0 unless set.
     */
    private int distance;
    private int wifiProtocol;
    private int management;
    private int apManagement;
    private int bandVal;
    /**
     * An int status code whose values are not defined in this class.
     */
    private int productStatus;
    private int isNew;
    private String tag;
    private String preview;
    private String describeContent;
    private int number;
    private int secondLevelCategoryId;
    private String secondLevelCategoryName;
    private int oneLevelCategoryId;
    private String oneLevelCategoryName;
    /**
     * Typed as Object, matching the null in the sample, so a caller must test instanceof before
     * casting. Java serialization of this bean fails if a non-serializable value sits here or in
     * threeLevelCategoryName.
     */
    private Object threeLevelCategoryId;
    private Object threeLevelCategoryName;
    private String parameter;
    private String productType;
    /**
     * Stored as given. Nothing here lowercases productModel into this field, so the two can
     * differ.
     */
    private String productModelLowerCase;
    /**
     * Also typed as Object even though the sample holds text, so it must be handled by runtime
     * type.
     */
    private Object otherProductModel;
    private String urls;
    /**
     * overload and isSelect are booleans that default to false.
     */
    private boolean overload;
    /**
     * Under JavaBeans naming, the isSelect()/setSelect pair below forms a property called select,
     * while the field is named isSelect. Tools that read fields and tools that read accessors
     * therefore see different names.
     */
    private boolean isSelect;
    /**
     * Each row ties a fieldName to a fieldValue for one productId, and nothing checks that
     * productId equals this bean's id.
     */
    private List<ParametersBean> parameters;
    /**
     * Because of the wildcard element type, elements can be read only as Object, and through this
     * type nothing but null can be added.
     */
    private List<?> others;
    /**
     * linkUrl and battleUrl are plain strings with no format check, and nothing derives them from
     * urls.
     */
    private String linkUrl;
    private String battleUrl;
    /**
     * An int marker kept apart from the poePorts count; the two are not kept consistent here.
     */
    private int isPoe;

    public int getApManagement() {
        return apManagement;
    }

    public void setApManagement(int apManagement) {
        this.apManagement = apManagement;
    }

    public int getBandVal() {
        return bandVal;
    }

    public void setBandVal(int bandVal) {
        this.bandVal = bandVal;
    }

    public String getBattleUrl() {
        return battleUrl;
    }

    public void setBattleUrl(String battleUrl) {
        this.battleUrl = battleUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCopperPorts() {
        return copperPorts;
    }

    public void setCopperPorts(int copperPorts) {
        this.copperPorts = copperPorts;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads isBattle, which is declared after the nested class at the end of the body. Java allows
     * members in any order, so the reference resolves.
     */
    public int getIsBattle() {
        return isBattle;
    }

    public void setIsBattle(int isBattle) {
        this.isBattle = isBattle;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Like isBattle, isHot is declared at the end of the class body.
     */
    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsPoe() {
        return isPoe;
    }

    public void setIsPoe(int isPoe) {
        this.isPoe = isPoe;
    }

    public int getLanPortBandwidth() {
        return lanPortBandwidth;
    }

    public void setLanPortBandwidth(int lanPortBandwidth) {
        this.lanPortBandwidth = lanPortBandwidth;
    }

    public int getLanPorts() {
        return lanPorts;
    }

    public void setLanPorts(int lanPorts) {
        this.lanPorts = lanPorts;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getManagement() {
        return management;
    }

    public void setManagement(int management) {
        this.management = management;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getOneLevelCategoryId() {
        return oneLevelCategoryId;
    }

    public void setOneLevelCategoryId(int oneLevelCategoryId) {
        this.oneLevelCategoryId = oneLevelCategoryId;
    }

    public String getOneLevelCategoryName() {
        return oneLevelCategoryName;
    }

    public void setOneLevelCategoryName(String oneLevelCategoryName) {
        this.oneLevelCategoryName = oneLevelCategoryName;
    }

    public Object getOtherProductModel() {
        return otherProductModel;
    }

    public void setOtherProductModel(Object otherProductModel) {
        this.otherProductModel = otherProductModel;
    }

    /**
     * Returns the stored wildcard list itself, not a copy.
     */
    public List<?> getOthers() {
        return others;
    }

    public void setOthers(List<?> others) {
        this.others = others;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    /**
     * Returns the stored list reference, so a caller's edits change this bean's parameter rows.
     */
    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public int getPoePorts() {
        return poePorts;
    }

    public void setPoePorts(int poePorts) {
        this.poePorts = poePorts;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getProductModelLowerCase() {
        return productModelLowerCase;
    }

    public void setProductModelLowerCase(String productModelLowerCase) {
        this.productModelLowerCase = productModelLowerCase;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(int productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getSecondLevelCategoryId() {
        return secondLevelCategoryId;
    }

    public void setSecondLevelCategoryId(int secondLevelCategoryId) {
        this.secondLevelCategoryId = secondLevelCategoryId;
    }

    public String getSecondLevelCategoryName() {
        return secondLevelCategoryName;
    }

    public void setSecondLevelCategoryName(String secondLevelCategoryName) {
        this.secondLevelCategoryName = secondLevelCategoryName;
    }

    public int getSfpPorts() {
        return sfpPorts;
    }

    public void setSfpPorts(int sfpPorts) {
        this.sfpPorts = sfpPorts;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getThreeLevelCategoryId() {
        return threeLevelCategoryId;
    }

    public void setThreeLevelCategoryId(Object threeLevelCategoryId) {
        this.threeLevelCategoryId = threeLevelCategoryId;
    }

    public Object getThreeLevelCategoryName() {
        return threeLevelCategoryName;
    }

    public void setThreeLevelCategoryName(Object threeLevelCategoryName) {
        this.threeLevelCategoryName = threeLevelCategoryName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public int getWanPorts() {
        return wanPorts;
    }

    public void setWanPorts(int wanPorts) {
        this.wanPorts = wanPorts;
    }

    public int getWifiProtocol() {
        return wifiProtocol;
    }

    public void setWifiProtocol(int wifiProtocol) {
        this.wifiProtocol = wifiProtocol;
    }

    public int getWirelessRate() {
        return wirelessRate;
    }

    public void setWirelessRate(int wirelessRate) {
        this.wirelessRate = wirelessRate;
    }

    public boolean isOverload() {
        return overload;
    }

    public void setOverload(boolean overload) {
        this.overload = overload;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Assigns without this., since the parameter select and the field isSelect have different
     * names.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Static nested class, so instances can be built without an enclosing bean. It implements
     * Serializable, which Java serialization of the outer bean needs for every element of
     * parameters.
     */
    public static class ParametersBean implements Serializable {
        /**
         * id : 1335
         * productId : 3443
         * fieldName : 品牌
         * fieldValue : 标准产品
         */

        private int id;
        private int productId;
        private String createTime;
        /**
         * Typed as Object here while createTime is a String, so each needs its own handling; the
         * outer class keeps both times as String.
         */
        private Object updateTime;
        /**
         * An int delete marker that reads as 0 when unset.
         */
        private int isDelete;
        private String fieldName;
        private String fieldValue;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }
    }

    /**
     * Ordinary instance fields despite their position, defaulting to 0 until their setters run.
     */
    private int isHot;
    private int isBattle;


}
