/*
 * Pairs a list of strings with one AtUseProductBean through plain accessors and no other logic.
 */
package com.calravex.bean;

import java.util.List;

public class ProComparisonBean {
    private List<String> baseInfoBean;
    /**
     * Despite the name, this holds a single AtUseProductBean, not a list.
     */
    private AtUseProductBean productBeanList;

    public List<String> getBaseInfoBean() {
        return baseInfoBean;
    }

    public AtUseProductBean getProductBeanList() {
        return productBeanList;
    }



    public void setBaseInfoBean(List<String> baseInfoBean) {
        this.baseInfoBean = baseInfoBean;
    }

    public void setProductBeanList(AtUseProductBean productBeanList) {
        this.productBeanList = productBeanList;
    }

    /**
     * Prints only baseInfoBean. productBeanList is left out of the text.
     */
    @Override
    public String toString() {
        return "ProComparisonBean{" +
                "baseInfoBean=" + baseInfoBean +
                '}';
    }
}
