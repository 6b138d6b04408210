/*
 * Holds one BOM list entry: name, type code, id, creation time string and scenarlo code.
 */
package com.calravex.bean;

public class BomListBean {

    private String bomName;
    private int bomType;
    private int id;
    /**
     * createTime and scenarlo are public, so code can write them directly without the setters; the
     * getters return whatever was last written either way.
     */
    public String createTime;
    public int scenarlo;

    public String getBomName() {
        return bomName;
    }

    public int getBomType() {
        return bomType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getScenarlo() {
        return scenarlo;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public void setBomType(int bomType) {
        this.bomType = bomType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScenarlo(int scenarlo) {
        this.scenarlo = scenarlo;
    }

}
