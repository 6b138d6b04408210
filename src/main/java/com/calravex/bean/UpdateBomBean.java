/*
 * Gathers a numeric id, three contact strings, a list of per-product-kind entries and a list of
 * integer ids to remove, and prints all of them through toString. Each value is stored and
 * returned unchanged. Nothing here reconciles the entries in proList with the ids in delProIds.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类名（修复bom--BOM清单）
 *
 */


public class UpdateBomBean implements Serializable {
    /**
     * id : 6
     * proList : [{"id":178267,"productList":[{"productName":"ATL","productModel":"ATL7000","productCategoryName":"OLT","productNum":1,"productId":79,"productCategoryId":19}],"productCategoryList":[{"id":19,"versionId":10,"categoryName":"OLT"}]},{"id":178268,"productList":[{"productName":"12RU","productModel":"wpr","productCategoryName":"机架","productNum":2,"productId":191,"productCategoryId":80}],"productCategoryList":[{"id":80,"versionId":18,"categoryName":"机架"}]}]
     * delProIds : []
     */

    private int id;
    private String name;
    private String phone;
    private String company;
    /**
     * Java serialization of this bean also writes each element, so OneBomWithOneKindProductBean
     * instances must be serializable too.
     */
    private List<OneBomWithOneKindProductBean> proList;
    /**
     * Holds boxed Integers. The list may be empty, as in the sample, or null if it was never set.
     */
    private List<Integer> delProIds;

    public String getCompany() {
        return company;
    }

    public List<Integer> getDelProIds() {
        return delProIds;
    }

    public int getId() {
        return id;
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

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDelProIds(List<Integer> delProIds) {
        this.delProIds = delProIds;
    }

    public void setId(int id) {
        this.id = id;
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

    @Override
    public String toString() {
        // String concatenation calls toString on proList and delProIds, so nested elements print
        // through their own toString. Null fields print as "null" instead of throwing.
        return "UpdateBomBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", company='" + company + '\'' +
                ", proList=" + proList +
                ", delProIds=" + delProIds +
                '}';
    }
}
