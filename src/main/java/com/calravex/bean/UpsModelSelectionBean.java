/*
 * Holds one UPS option: its id, name, sort order, a description text and its list of schemes. Only
 * the name has a setter here; the other fields have only getters, so callers read them as the bean
 * was filled.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A UPS option of the calculator with its schemes.
 */
public class UpsModelSelectionBean implements Serializable {
    private int id;
    private String name;
    private int orderNum;
    private String cloudDescribe;
    private List<UpsModelSelectionItemBean> upsSchemes;

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getCloudDescribe() {
        return cloudDescribe;
    }

    public List<UpsModelSelectionItemBean> getUpsSchemes() {
        return upsSchemes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }
}
