/*
 * Carries one record parsed from JSON by Gson, with each private field bound to its key by
 * @SerializedName and exposed through getters and setters that only read and assign. Because it is
 * Serializable, Java serialization can write it whole when the two Object fields hold serializable
 * values.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntegralRecordBean implements Serializable {


    /**
     * companyId and companyName are typed Object, so their runtime type depends on the JSON: a
     * number arrives as a Double, text as a String, and null stays null.
     */
    @SerializedName("companyId")
    private Object companyId;
    @SerializedName("companyName")
    private Object companyName;
    /**
     * createTime is kept as the text that arrived, with no parsing.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("id")
    private Integer id;
    /**
     * integralNum is a nullable Integer, so a missing key leaves it null. Unboxing that null into
     * int arithmetic throws NullPointerException.
     */
    @SerializedName("integralNum")
    private Integer integralNum;
    /**
     * Unlike the other numeric fields, isDelete is a primitive int. Gson skips a JSON null for a
     * primitive, so a missing or null key leaves it at 0 rather than null.
     */
    @SerializedName("isDelete")
    private int isDelete;
    @SerializedName("sourceType")
    private Integer sourceType;
    @SerializedName("targetId")
    private Integer targetId;
    @SerializedName("targetName")
    private String targetName;
    @SerializedName("userEmail")
    private String userEmail;

    public Object getCompanyId() {
        return companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIntegralNum() {
        return integralNum;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntegralNum(Integer integralNum) {
        this.integralNum = integralNum;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
