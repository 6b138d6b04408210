/*
 * Holds the answers of the last consultation form as read-only properties; the class has getters
 * only, so nothing in it sets a field.
 */
package com.calravex.bean;

/**
 * The last live chat form the user filled in. companyType 0, 1 and 2 are the company identities.
 */
public class ConsultFormByLastBean {
    private String name;
    private String company;
    /**
     * This is an int, so a missing value reads as 0, the same as the first company identity, and
     * the two cannot be told apart here.
     */
    private int companyType;
    private String ticketTypeName;
    private String ticketNo;
    /**
     * This is an Integer, so it is null when no category was given and must be null-checked before
     * unboxing.
     */
    private Integer productCategoryId;
    private String productCategoryName;
    private String productModel;
    private String productSn;
    private String country;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public int getCompanyType() {
        return companyType;
    }

    public String getTicketTypeName() {
        return ticketTypeName;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public Integer getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductSn() {
        return productSn;
    }

    public String getCountry() {
        return country;
    }
}
