/*
 * Wraps a list of SaleForeBannerBean entries under records. Its toString prints that list, so each
 * banner shows only its id and imageUrl.
 */
package com.calravex.bean;

import java.util.List;

/**
 * 海报数据
 * */
public class SaleForePosterBean {
    private List<SaleForeBannerBean> records;

    public List<SaleForeBannerBean> getRecords() {
        return this.records;
    }

    public void setRecords(List<SaleForeBannerBean> records) {
        this.records = records;
    }

    public String toString() {
        return "SaleForePosterBean{records=" + records +
                '}';
    }
}
