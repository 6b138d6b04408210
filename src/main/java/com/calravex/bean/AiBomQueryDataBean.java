/*
 * Gathers the inputs for a BOM request: selected package IDs, scenario IDs, a name, an image
 * string, a parameter string and a nested BomRecommendedBean. The accessors only store and return
 * references.
 */
package com.calravex.bean;

import java.util.List;

public class AiBomQueryDataBean {

    /**
     * 智能选型参数
     */
    private String aiParameter;
    /**
     * 拓扑图
     */
    private String bomImage;
    /**
     * bom 名称
     */
    private String bomName;
    /**
     * 选中套餐ID
     */
    private List<Integer> bomProIds;
    /**
     * 推荐式推荐参数
     */
    private BomRecommendedBean bomRecommendedReqVO;
    /**
     * 场景
     */
    private List<Integer> scenarlos;

    public String getAiParameter() {
        return aiParameter;
    }

    public String getBomImage() {
        return bomImage;
    }

    public String getBomName() {
        return bomName;
    }

    public List<Integer> getBomProIds() {
        return bomProIds;
    }

    public BomRecommendedBean getBomRecommendedReqVO() {
        return bomRecommendedReqVO;
    }

    public List<Integer> getScenarlos() {
        return scenarlos;
    }

    public void setAiParameter(String aiParameter) {
        this.aiParameter = aiParameter;
    }

    public void setBomImage(String bomImage) {
        this.bomImage = bomImage;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    /**
     * List setters keep the caller's list itself rather than a copy, and the getters hand out that
     * same list, so edits on either side change this bean.
     */
    public void setBomProIds(List<Integer> bomProIds) {
        this.bomProIds = bomProIds;
    }

    public void setBomRecommendedReqVO(BomRecommendedBean bomRecommendedReqVO) {
        this.bomRecommendedReqVO = bomRecommendedReqVO;
    }

    public void setScenarlos(List<Integer> scenarlos) {
        this.scenarlos = scenarlos;
    }

    @Override
    public String toString() {
        // Only scenarlos is printed; the name, package IDs, image and nested parameters are left
        // out of the text.
        return "AiBomQueryDataBean{" +
                "scenarlos=" + scenarlos +
                '}';
    }
}
