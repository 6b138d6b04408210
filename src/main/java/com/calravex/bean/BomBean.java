/*
 * Holds one BOM: its name, a contact email, three text fields named wired, cctv and wlan, type
 * codes, a product list and a nested BomRecommendedBean. Unlike AtUseProductBean, it does not
 * implement Serializable. Setters store references as given, so the proList passed in stays shared
 * with the caller.
 */
package com.calravex.bean;

import java.util.List;

public class BomBean {

    private String bomName;
    private String email;
    private String wired;
    private String cctv;
    private String wlan;
    /**
     * bomType and scenarlo are int and read as 0 when unset; aiRecommendType is Integer, so it can
     * also be null.
     */
    private int bomType;
    private int scenarlo;
    private Integer aiRecommendType;
    private List<BomProductBean> proList;
    /**
     * Null unless set; toString prints it as null in that case rather than failing.
     */
    private BomRecommendedBean bomRecommendedReqVO;

    public Integer getAiRecommendType() {
        return aiRecommendType;
    }

    public String getBomName() {
        return bomName;
    }

    public BomRecommendedBean getBomRecommendedReqVO() {
        return bomRecommendedReqVO;
    }

    public int getBomType() {
        return bomType;
    }

    public String getCctv() {
        return cctv;
    }

    public String getEmail() {
        return email;
    }

    public List<BomProductBean> getProList() {
        return proList;
    }

    public int getScenarlo() {
        return scenarlo;
    }

    public String getWired() {
        return wired;
    }

    public String getWlan() {
        return wlan;
    }

    public void setAiRecommendType(Integer aiRecommendType) {
        this.aiRecommendType = aiRecommendType;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public void setBomRecommendedReqVO(BomRecommendedBean bomRecommendedReqVO) {
        this.bomRecommendedReqVO = bomRecommendedReqVO;
    }

    public void setBomType(int bomType) {
        this.bomType = bomType;
    }

    public void setCctv(String cctv) {
        this.cctv = cctv;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setProList(List<BomProductBean> proList) {
        this.proList = proList;
    }

    public void setScenarlo(int scenarlo) {
        this.scenarlo = scenarlo;
    }

    public void setWired(String wired) {
        this.wired = wired;
    }

    public void setWlan(String wlan) {
        this.wlan = wlan;
    }

    /**
     * Lists every field, printing proList and bomRecommendedReqVO through their own toString, so a
     * long product list makes long output.
     */
    @Override
    public String toString() {
        return "BomBean{" +
                "bomName='" + bomName + '\'' +
                ", email='" + email + '\'' +
                ", wired='" + wired + '\'' +
                ", cctv='" + cctv + '\'' +
                ", wlan='" + wlan + '\'' +
                ", bomType=" + bomType +
                ", scenarlo=" + scenarlo +
                ", aiRecommendType=" + aiRecommendType +
                ", proList=" + proList +
                ", bomRecommendedReqVO=" + bomRecommendedReqVO +
                '}';
    }
}
