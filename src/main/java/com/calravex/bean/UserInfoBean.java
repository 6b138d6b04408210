/*
 * Carries the signed-in user's profile: name, phone, company, job title, work e-mail, two
 * business-card values, and the points total with its grade. The class declares no setters, so
 * callers only read these values as the bean was filled.
 */
package com.calravex.bean;

/**
 * The signed-in user's profile and points.
 */
public class UserInfoBean {
    private String name;
    private String phone;
    private String company;
    private String title;
    private String workEmail;
    private String businessCardOne;
    private String businessCardTwo;
    private int integral;
    private int integralGrade;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public String getBusinessCardOne() {
        return businessCardOne;
    }

    public String getBusinessCardTwo() {
        return businessCardTwo;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIntegralGrade() {
        return integralGrade;
    }
}
