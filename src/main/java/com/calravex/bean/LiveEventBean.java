/*
 * Plain data holder for one event record received as JSON. Each field carries a @SerializedName
 * equal to its own name, so Gson maps each JSON key onto the field of the same name. Every getter
 * and setter only reads or assigns its field. Nothing is validated or derived here: absent keys
 * leave fields null, and the mix of String, Integer, Boolean and Object types decides which JSON
 * shapes parse without error.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so the implicit no-argument one applies and every field starts
 * as null until Gson or a setter fills it.
 */
public class LiveEventBean {

    /**
     * Each annotation repeats its field name, so renaming a field without touching the annotation
     * keeps the JSON key, while editing the annotation string changes which key is read.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Object-typed fields accept any JSON value: Gson stores strings as String, numbers as Double,
     * booleans as Boolean, objects as a Map and arrays as a List, so a tag of 3 comes back as 3.0.
     */
    @SerializedName("tag")
    private Object tag;
    @SerializedName("title")
    private String title;
    @SerializedName("signCoordinate")
    private String signCoordinate;
    @SerializedName("placeCoordinate")
    private Object placeCoordinate;
    /**
     * Times are kept as the raw text sent, with no parsing or time zone handling, so callers
     * compare or format them themselves.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("country")
    private String country;
    @SerializedName("administrativeAreaLevelOne")
    private String administrativeAreaLevelOne;
    @SerializedName("address")
    private String address;
    @SerializedName("place")
    private String place;
    @SerializedName("activityType")
    private Object activityType;
    @SerializedName("detailedPicture")
    private Object detailedPicture;
    @SerializedName("videoId")
    private Object videoId;
    @SerializedName("auditor")
    private Object auditor;
    @SerializedName("orderNum")
    private Object orderNum;
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("updateTime")
    private Object updateTime;
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("isDelete")
    private Object isDelete;
    @SerializedName("videoUrl")
    private Object videoUrl;
    @SerializedName("coverUrl")
    private Object coverUrl;
    /**
     * A boxed Boolean stays null when the key is missing or null, so writing if
     * (bean.getIsSubscribe()) throws NullPointerException in that case.
     */
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;
    @SerializedName("isSign")
    private Boolean isSign;
    @SerializedName("applyStatus")
    private Object applyStatus;
    /**
     * Integer fields make Gson throw JsonSyntaxException on a fractional JSON number such as 1.5,
     * while a missing key leaves null.
     */
    @SerializedName("activityStatus")
    private Integer activityStatus;
    /**
     * isApply and isHaveApply are Integer rather than Boolean, so a JSON true or false here fails
     * to parse; they hold whatever whole number the source sends.
     */
    @SerializedName("isApply")
    private Integer isApply;
    @SerializedName("isHaveApply")
    private Integer isHaveApply;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSignCoordinate() {
        return signCoordinate;
    }

    public Object getPlaceCoordinate() {
        return placeCoordinate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCountry() {
        return country;
    }

    public String getAdministrativeAreaLevelOne() {
        return administrativeAreaLevelOne;
    }

    public String getAddress() {
        return address;
    }

    public String getPlace() {
        return place;
    }

    public Object getActivityType() {
        return activityType;
    }

    public Object getDetailedPicture() {
        return detailedPicture;
    }

    public Object getVideoId() {
        return videoId;
    }

    public Object getAuditor() {
        return auditor;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public Object getCoverUrl() {
        return coverUrl;
    }

    public Boolean getIsSubscribe() {
        return isSubscribe;
    }

    public Boolean getIsSign() {
        return isSign;
    }

    public Object getApplyStatus() {
        return applyStatus;
    }

    public Integer getActivityStatus() {
        return activityStatus;
    }

    public Integer getIsApply() {
        return isApply;
    }

    public Integer getIsHaveApply() {
        return isHaveApply;
    }

    /**
     * Setters assign without checks, so null or any value is kept exactly as given and is what the
     * getter later returns.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSignCoordinate(String signCoordinate) {
        this.signCoordinate = signCoordinate;
    }

    public void setPlaceCoordinate(Object placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAdministrativeAreaLevelOne(String administrativeAreaLevelOne) {
        this.administrativeAreaLevelOne = administrativeAreaLevelOne;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public void setDetailedPicture(Object detailedPicture) {
        this.detailedPicture = detailedPicture;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

    public void setAuditor(Object auditor) {
        this.auditor = auditor;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCoverUrl(Object coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Passing null puts the flag back in the same state as a missing key, which callers that unbox
     * the getter must handle.
     */
    public void setIsSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setIsSign(Boolean isSign) {
        this.isSign = isSign;
    }

    public void setApplyStatus(Object applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setIsApply(Integer isApply) {
        this.isApply = isApply;
    }

    public void setIsHaveApply(Integer isHaveApply) {
        this.isHaveApply = isHaveApply;
    }
}
