/*
 * Holds one entry of a JSON list. Gson fills it through the @SerializedName keys, and getters and
 * setters expose the values unchanged. It shares most keys with HomeListBean but not all of their
 * types: address is a String here and an Object there, while coverUrl and placeCoordinate are
 * Object here and String there. Code that moves values between the two beans must therefore
 * convert them. Serializable lets the whole object be written out, provided every Object field
 * holds a serializable value.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitationListBean implements Serializable {


    /**
     * activityStatus is an Integer rather than an int, so a missing key leaves it null. Unboxing
     * it, for example in a comparison with an int, then throws NullPointerException.
     */
    @SerializedName("activityStatus")
    private Integer activityStatus;
    /**
     * Object fields take the JSON value's own shape: text becomes a String, a number becomes a
     * Double (so 2 reads back as 2.0), an array becomes a List and an object becomes a Map.
     * Callers must check the type before casting.
     */
    @SerializedName("activityType")
    private Object activityType;
    @SerializedName("address")
    private String address;
    @SerializedName("administrativeAreaLevelOne")
    private String administrativeAreaLevelOne;
    /**
     * applyStatus, isApply and isHaveApply are three separate Integer fields. Nothing here keeps
     * them consistent with one another, so each must be set on its own.
     */
    @SerializedName("applyStatus")
    private Integer applyStatus;
    @SerializedName("auditor")
    private Object auditor;
    @SerializedName("country")
    private String country;
    /**
     * Because coverUrl is an Object here, a JSON string arrives as a String that callers must
     * cast, and any other JSON type gets through parsing without error.
     */
    @SerializedName("coverUrl")
    private Object coverUrl;
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("detailedPicture")
    private Object detailedPicture;
    /**
     * Times stay as the raw text sent in the JSON. Nothing here parses them or checks their order.
     */
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isApply")
    private Integer isApply;
    @SerializedName("isDelete")
    private Object isDelete;
    @SerializedName("isHaveApply")
    private Integer isHaveApply;
    /**
     * isSign and isSubscribe are Boolean objects, not boolean, so they are null when the key is
     * absent. Writing if (getIsSign()) then throws NullPointerException, while
     * Boolean.TRUE.equals(getIsSign()) treats null as false.
     */
    @SerializedName("isSign")
    private Boolean isSign;
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;
    @SerializedName("name")
    private String name;
    @SerializedName("orderNum")
    private Object orderNum;
    @SerializedName("place")
    private String place;
    @SerializedName("placeCoordinate")
    private Object placeCoordinate;
    /**
     * signCoordinate is an Object, like placeCoordinate, so its shape follows the JSON: a string
     * stays a String, and an array of numbers becomes a List of Double.
     */
    @SerializedName("signCoordinate")
    private Object signCoordinate;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("tag")
    private Object tag;
    @SerializedName("title")
    private String title;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("videoId")
    private Object videoId;
    @SerializedName("videoUrl")
    private Object videoUrl;

    /**
     * Getters hand back the stored value or reference unchanged, with no default for null.
     */
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public Object getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public String getAdministrativeAreaLevelOne() {
        return administrativeAreaLevelOne;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public Object getAuditor() {
        return auditor;
    }

    public String getCountry() {
        return country;
    }

    public Object getCoverUrl() {
        return coverUrl;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getDetailedPicture() {
        return detailedPicture;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsApply() {
        return isApply;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public Integer getIsHaveApply() {
        return isHaveApply;
    }

    /**
     * This returns the boxed Boolean, so the null case described at the field reaches the caller.
     */
    public Boolean getIsSign() {
        return isSign;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public String getName() {
        return name;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getPlace() {
        return place;
    }

    public Object getPlaceCoordinate() {
        return placeCoordinate;
    }

    public Object getSignCoordinate() {
        return signCoordinate;
    }

    public String getStartTime() {
        return startTime;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getVideoId() {
        return videoId;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    /**
     * Setters assign without any checks, so any value, null included, replaces the old one.
     */
    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrativeAreaLevelOne(String administrativeAreaLevelOne) {
        this.administrativeAreaLevelOne = administrativeAreaLevelOne;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAuditor(Object auditor) {
        this.auditor = auditor;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverUrl(Object coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDetailedPicture(Object detailedPicture) {
        this.detailedPicture = detailedPicture;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsApply(Integer isApply) {
        this.isApply = isApply;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsHaveApply(Integer isHaveApply) {
        this.isHaveApply = isHaveApply;
    }

    public void setIsSign(Boolean isSign) {
        this.isSign = isSign;
    }

    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceCoordinate(Object placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public void setSignCoordinate(Object signCoordinate) {
        this.signCoordinate = signCoordinate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }
}
