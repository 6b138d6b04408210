/*
 * Serializable record of one named bill of materials with contact details, settings and a list of
 * product groups held as OneBomWithOneKindProductBean entries. Accessors only read or assign
 * fields. toString is the one method that builds anything, joining every field into a single line
 * of text.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class ManyBomWithManyKindsProductBean implements Serializable {

    private int id;
    private String bomName;
    private String bomImage;
    private int bomType;
    /**
     * This field and isDelete are boxed Integer, unlike the int fields, so these two can be null
     * and unboxing them without a check throws NullPointerException; int fields such as bomType
     * and scenarlo read 0 when unset.
     */
    private Integer aiRecommendType;
    private int scenarlo;
    private String email;
    private String aiParameter;
    private String name;
    private String phone;
    private String company;
    private String excelUrl;
    private Integer isDelete;
    private String createTime;
    private String updateTime;


    /**
     * Holds the list reference as given, and getProList returns that same reference, so changes
     * made through it by any holder show up here; it is null until set.
     */
    private List<OneBomWithOneKindProductBean> proList;

    public String getAiParameter() {
        return aiParameter;
    }

    public Integer getAiRecommendType() {
        return aiRecommendType;
    }

    public String getBomImage() {
        return bomImage;
    }

    public String getBomName() {
        return bomName;
    }

    public int getBomType() {
        return bomType;
    }

    public String getCompany() {
        return company;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getExcelUrl() {
        return excelUrl;
    }

    public int getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<OneBomWithOneKindProductBean> getProList() {
        return proList;
    }

    public int getScenarlo() {
        return scenarlo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAiParameter(String aiParameter) {
        this.aiParameter = aiParameter;
    }

    public void setAiRecommendType(Integer aiRecommendType) {
        this.aiRecommendType = aiRecommendType;
    }

    public void setBomImage(String bomImage) {
        this.bomImage = bomImage;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public void setBomType(int bomType) {
        this.bomType = bomType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExcelUrl(String excelUrl) {
        this.excelUrl = excelUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProList(List<OneBomWithOneKindProductBean> proList) {
        this.proList = proList;
    }

    public void setScenarlo(int scenarlo) {
        this.scenarlo = scenarlo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Concatenates every field in declaration order, wrapping strings in single quotes even when
     * null, and proList uses the list's own toString, which calls toString on each element. With
     * only id 7 and bomName "A" set, the output starts ManyBomWithManyKindsProductBean{id=7,
     * bomName='A', bomImage='null', bomType=0, aiRecommendType=null, and a null list ends it with
     * proList=null}.
     */
    @Override
    public String toString() {
        return "ManyBomWithManyKindsProductBean{" +
                "id=" + id +
                ", bomName='" + bomName + '\'' +
                ", bomImage='" + bomImage + '\'' +
                ", bomType=" + bomType +
                ", aiRecommendType=" + aiRecommendType +
                ", scenarlo=" + scenarlo +
                ", email='" + email + '\'' +
                ", aiParameter='" + aiParameter + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", company='" + company + '\'' +
                ", excelUrl='" + excelUrl + '\'' +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", proList=" + proList +
                '}';
    }
}
