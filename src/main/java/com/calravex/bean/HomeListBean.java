/*
 * Holds one entry of a JSON list. Gson fills the private fields through their @SerializedName
 * keys, and callers read them back through getters and setters that only read and assign, so each
 * value comes out exactly as it was parsed or last set. Implementing Serializable lets the whole
 * object be written with Java serialization. That works only if every Object field holds a
 * serializable value at that moment; otherwise writing fails with NotSerializableException.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeListBean implements Serializable {


    /**
     * activityStatus is an Integer, not an int, so a missing or null key leaves it null instead of
     * 0. Unboxing that null, for example in a comparison with an int, throws NullPointerException.
     */
    @SerializedName("activityStatus")
    private Integer activityStatus;
    /**
     * Fields typed Object take whatever JSON value arrives. Gson stores a string as a String, a
     * number as a Double (so 5 comes back as 5.0), true or false as a Boolean, an array as a List
     * and an object as a Map, so callers must check the runtime type before casting.
     */
    @SerializedName("activityType")
    private Object activityType;
    @SerializedName("address")
    private Object address;
    @SerializedName("administrativeAreaLevelOne")
    private String administrativeAreaLevelOne;
    @SerializedName("auditor")
    private Object auditor;
    @SerializedName("country")
    private String country;
    /**
     * coverUrl is typed String, so Gson turns a JSON number or boolean here into its text, but a
     * JSON object or array makes parsing fail.
     */
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("detailedPicture")
    private Object detailedPicture;
    /**
     * Start and end times are kept as the raw text from the JSON. Nothing here parses them, checks
     * their format or checks that the start comes before the end.
     */
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isApply")
    private Integer isApply;
    @SerializedName("isDelete")
    private Object isDelete;
    @SerializedName("orderNum")
    private Object orderNum;
    @SerializedName("place")
    private String place;
    /**
     * placeCoordinate is stored as one string, and this class does no splitting or parsing of it.
     */
    @SerializedName("placeCoordinate")
    private String placeCoordinate;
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

    public Integer event_state;

    /**
     * Each getter returns the stored value or reference as it is, with no conversion or default,
     * so null passes straight through to the caller.
     */
    public Integer getActivityStatus() {
        return activityStatus;
    }

    public Object getActivityType() {
        return activityType;
    }

    public Object getAddress() {
        return address;
    }

    public String getAdministrativeAreaLevelOne() {
        return administrativeAreaLevelOne;
    }

    public Object getAuditor() {
        return auditor;
    }

    public String getCountry() {
        return country;
    }

    public String getCoverUrl() {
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

    /**
     * This reads the same public field that other code may also write directly, so the setter is
     * not the only way this value can change.
     */
    public Integer getEvent_state() {
        return event_state;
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

    public Object getOrderNum() {
        return orderNum;
    }

    public String getPlace() {
        return place;
    }

    public String getPlaceCoordinate() {
        return placeCoordinate;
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
     * Setters only assign, with no check for range or null, so any value, null included, replaces
     * the old one.
     */
    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAdministrativeAreaLevelOne(String administrativeAreaLevelOne) {
        this.administrativeAreaLevelOne = administrativeAreaLevelOne;
    }

    public void setAuditor(Object auditor) {
        this.auditor = auditor;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCoverUrl(String coverUrl) {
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

    public void setEvent_state(Integer event_state) {
        this.event_state = event_state;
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

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceCoordinate(String placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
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
