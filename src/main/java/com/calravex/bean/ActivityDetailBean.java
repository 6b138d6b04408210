/*
 * Carries one activity record as Gson reads it from JSON. Each field's @SerializedName key matches
 * its own name, so renaming a field keeps the mapping as long as the annotation string is left
 * alone. Getters and setters only store and return values, with no parsing or checks. Times and
 * coordinates stay as raw strings, and several keys are typed Object, so Gson keeps whatever JSON
 * shape arrives.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailBean {

    /**
     * Integer wrapper rather than int, so a key missing from the JSON leaves null instead of 0,
     * and unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("activityStatus")
    private Integer activityStatus;
    @SerializedName("activityType")
    private Integer activityType;
    @SerializedName("address")
    private String address;
    @SerializedName("administrativeAreaLevelOne")
    private String administrativeAreaLevelOne;
    /**
     * Typed Object, so Gson fills it with a String, Double, Boolean, List or map depending on the
     * JSON value, and with null for JSON null; check the runtime type before casting.
     */
    @SerializedName("applyStatus")
    private Object applyStatus;
    @SerializedName("auditor")
    private String auditor;
    @SerializedName("country")
    private String country;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("createBy")
    private String createBy;
    /**
     * Timestamps stay as the server's text; no format is parsed or checked here, so comparing or
     * ordering them needs explicit parsing first.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("detailedPicture")
    private String detailedPicture;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isApply")
    private Integer isApply;
    @SerializedName("isDelete")
    private Integer isDelete;
    @SerializedName("isHaveApply")
    private Integer isHaveApply;
    /**
     * Boolean wrapper: an absent key gives null, so a condition such as if (getIsSign()) throws
     * NullPointerException in that case.
     */
    @SerializedName("isSign")
    private Boolean isSign;
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;
    /**
     * Object like applyStatus; a JSON number here arrives as a Double, so a value of 5 is held as
     * 5.0.
     */
    @SerializedName("name")
    private Object name;
    @SerializedName("orderNum")
    private Integer orderNum;
    @SerializedName("place")
    private String place;
    /**
     * Coordinates are kept here as one string, unlike signCoordinate, which stays an Object of
     * whatever JSON type the response used.
     */
    @SerializedName("placeCoordinate")
    private String placeCoordinate;
    @SerializedName("signCoordinate")
    private Object signCoordinate;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("tag")
    private String tag;
    @SerializedName("title")
    private String title;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("videoId")
    private Object videoId;
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Every getter returns the stored reference or wrapper as is, with no default substituted for
     * null.
     */
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public String getAddress() {
        return address;
    }

    public String getAdministrativeAreaLevelOne() {
        return administrativeAreaLevelOne;
    }

    public Object getApplyStatus() {
        return applyStatus;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCountry() {
        return country;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailedPicture() {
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

    public Integer getIsDelete() {
        return isDelete;
    }

    public Integer getIsHaveApply() {
        return isHaveApply;
    }

    public Boolean getIsSign() {
        return isSign;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public Object getName() {
        return name;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getPlace() {
        return place;
    }

    public String getPlaceCoordinate() {
        return placeCoordinate;
    }

    public Object getSignCoordinate() {
        return signCoordinate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Setters overwrite the field directly and accept null; nothing validates status or type
     * codes.
     */
    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrativeAreaLevelOne(String administrativeAreaLevelOne) {
        this.administrativeAreaLevelOne = administrativeAreaLevelOne;
    }

    public void setApplyStatus(Object applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailedPicture(String detailedPicture) {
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

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsHaveApply(Integer isHaveApply) {
        this.isHaveApply = isHaveApply;
    }

    /**
     * The parameter is called sign but writes the isSign field; since the field is not shadowed,
     * no this prefix is needed.
     */
    public void setIsSign(Boolean sign) {
        isSign = sign;
    }

    public void setIsSubscribe(Boolean subscribe) {
        isSubscribe = subscribe;
    }

    /**
     * Any object can be stored here; if the bean is written back to JSON, Gson serializes name
     * according to the runtime type it holds.
     */
    public void setName(Object name) {
        this.name = name;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceCoordinate(String placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public void setSignCoordinate(Object signCoordinate) {
        this.signCoordinate = signCoordinate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
