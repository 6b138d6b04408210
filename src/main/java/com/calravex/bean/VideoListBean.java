/*
 * Holds one video list entry with an id, a creation time, a cover link, a title, a tag, a status
 * code and many place, time and review fields. Most fields are typed as Object, matching values
 * that are null in the sample, so their real type is known only at run time. Only id, createTime,
 * coverUrl, tag, title and activityStatus have fixed types. Each accessor reads or writes one
 * field unchanged, and the class does not implement Serializable, unlike several other beans here.
 */
package com.calravex.bean;

/**
 * 专题视频列表
 */
public class VideoListBean {

    /**
     * id : 326
     * createTime : 2023-03-07T06:58:10.000+00:00
     * updateTime : null
     * isDelete : null
     * createBy : null
     * activityType : null
     * videoId : null
     * videoUrl : null
     * coverUrl : http://media.example/acc.mp4
     * orderNum : null
     * tag : null
     * title : 测试无人机、无人船视频！！！cc12
     * detailedPicture : null
     * isApply : null
     * startTime : null
     * endTime : null
     * address : null
     * place : 中国湖南长沙市！！！！！！！
     * country : 中国！！
     * placeCoordinate : 中国湖南长沙市！！！！！！！
     * administrativeAreaLevelOne : 湖南！！！！！！
     * auditor : null
     * activityStatus : 1
     */

    private int id;
    private String createTime;
    /**
     * Typed as Object while createTime is a String, so the two times need different handling; a
     * caller must check for null and for the type before using this value.
     */
    private Object updateTime;
    /**
     * Typed as Object, unlike the int delete markers in other beans, so it can be null rather than
     * 0.
     */
    private Object isDelete;
    private Object createBy;
    private Object activityType;
    private Object videoId;
    /**
     * Typed as Object while coverUrl is a String, so a caller reading the video link must test its
     * runtime type first.
     */
    private Object videoUrl;
    private String coverUrl;
    private Object orderNum;
    private String tag;
    private String title;
    private Object detailedPicture;
    private Object isApply;
    private Object startTime;
    private Object endTime;
    private Object address;
    /**
     * place, country, placeCoordinate and administrativeAreaLevelOne are all Object even though
     * the sample holds text in each. Casting one to String throws ClassCastException whenever the
     * stored value has another type.
     */
    private Object place;
    private Object country;
    private Object placeCoordinate;
    private Object administrativeAreaLevelOne;
    private Object auditor;
    /**
     * An int, so a missing value reads as 0, while the Object fields above read as null.
     */
    private int activityStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored value as Object with no conversion, or null when it was never set.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getActivityType() {
        return activityType;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    public Object getVideoId() {
        return videoId;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

    public Object getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(Object videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getDetailedPicture() {
        return detailedPicture;
    }

    public void setDetailedPicture(Object detailedPicture) {
        this.detailedPicture = detailedPicture;
    }

    public Object getIsApply() {
        return isApply;
    }

    public void setIsApply(Object isApply) {
        this.isApply = isApply;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getPlace() {
        return place;
    }

    public void setPlace(Object place) {
        this.place = place;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getPlaceCoordinate() {
        return placeCoordinate;
    }

    public void setPlaceCoordinate(Object placeCoordinate) {
        this.placeCoordinate = placeCoordinate;
    }

    public Object getAdministrativeAreaLevelOne() {
        return administrativeAreaLevelOne;
    }

    public void setAdministrativeAreaLevelOne(Object administrativeAreaLevelOne) {
        this.administrativeAreaLevelOne = administrativeAreaLevelOne;
    }

    public Object getAuditor() {
        return auditor;
    }

    public void setAuditor(Object auditor) {
        this.auditor = auditor;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }
}
