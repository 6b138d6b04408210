/*
 * Holds one application record read from or written to JSON through Gson. Each field is bound to a
 * JSON key by @SerializedName. Every field uses a wrapper or reference type, so a key missing from
 * the JSON leaves its field null rather than zero or false, and callers must null-check before
 * unboxing. Beyond plain getters and setters the class has no logic.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyDetailBean {

    /**
     * Each annotation names the same key as its field, so renaming a Java field here does not
     * change the JSON key it maps to.
     */
    @SerializedName("activityId") private Integer activityId;
    @SerializedName("applyStatus") private Integer applyStatus;
    @SerializedName("boxId") private Integer boxId;
    @SerializedName("businessCardOne") private String businessCardOne;
    @SerializedName("businessCardTwo") private String businessCardTwo;
    @SerializedName("company") private String company;
    @SerializedName("createTime") private String createTime;
    @SerializedName("id") private Integer id;
    /**
     * Boolean rather than boolean, so getIsDelete() can return null, and unboxing that null in a
     * condition throws NullPointerException.
     */
    @SerializedName("isDelete") private Boolean isDelete;
    @SerializedName("name") private String name;
    @SerializedName("phone") private String phone;
    @SerializedName("title") private String title;
    @SerializedName("userEmail") private String userEmail;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a number becomes a
     * Double, text a String, and a JSON object a map. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("userId") private Object userId;
    @SerializedName("workEmail") private String workEmail;

    public Integer getActivityId() {
        return activityId;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public String getBusinessCardOne() {
        return businessCardOne;
    }

    public String getBusinessCardTwo() {
        return businessCardTwo;
    }

    public String getCompany() {
        return company;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Returns the raw value as Gson stored it; for example, 42 in the JSON comes back as the
     * Double 42.0, not an Integer.
     */
    public Object getUserId() {
        return userId;
    }

    public String getWorkEmail() {
        return workEmail;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setBusinessCardOne(String businessCardOne) {
        this.businessCardOne = businessCardOne;
    }

    public void setBusinessCardTwo(String businessCardTwo) {
        this.businessCardTwo = businessCardTwo;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public void setWorkEmail(String workEmail) {
        this.workEmail = workEmail;
    }

}
