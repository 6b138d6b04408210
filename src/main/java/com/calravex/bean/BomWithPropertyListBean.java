/*
 * Carries an id, a type code, a list of property beans and a list of property ids, all set and
 * read through accessors, and toString joins the four for logging under the label UpdateAiBomBean.
 */
package com.calravex.bean;

import java.util.List;

/**
 * @Description: 属性返回对象<br/>
 */
public class BomWithPropertyListBean {

    private int aiRecommendType;
    private int id;
    /**
     * Null until setProList is called, so readers check for null before iterating.
     */
    private List<InnerBomPropertyBean> proList;
    /**
     * A list of boxed Integer values, so entries may be null, and the list itself stays null until
     * setDelProIds is called.
     */
    private List<Integer> delProIds;


    public int getAiRecommendType() {
        return aiRecommendType;
    }

    public List<Integer> getDelProIds() {
        return delProIds;
    }

    public int getId() {
        return id;
    }

    public List<InnerBomPropertyBean> getProList() {
        return proList;
    }

    public void setAiRecommendType(int aiRecommendType) {
        this.aiRecommendType = aiRecommendType;
    }

    public void setDelProIds(List<Integer> delProIds) {
        this.delProIds = delProIds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProList(List<InnerBomPropertyBean> proList) {
        this.proList = proList;
    }


    @Override
    public String toString() {
        return "UpdateAiBomBean{" +
                "aiRecommendType=" + aiRecommendType +
                ", id=" + id +
                ", proList=" + proList +
                ", delProIds=" + delProIds +
                '}';
    }
}
