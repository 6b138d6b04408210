/*
 * Holds one video entry with its ids, title, cover and video URLs, durations, play status and
 * bookkeeping fields, read and written only through plain getters and setters that neither check
 * nor convert values. It implements Serializable, so Java serialization of an instance succeeds
 * only if whatever sits in the Object-typed fields is itself serializable.
 */
package com.calravex.bean;

import java.io.Serializable;

public class VideoListByAppBean implements Serializable {

    /**
     * Several fields, this one included, are typed as Object, so they accept any value, stay null
     * until set, and a reader has to check the runtime type before casting.
     */
    private Object certCategoryVideoId;
    private String coverUrl;
    private Object createTime;
    private Object dataStatus;
    /**
     * The int fields id, playStatus and videoId read 0 when never set, so an explicit 0 cannot be
     * told apart from an absent value.
     */
    private int id;
    private Object isDelete;
    private Object levelId;
    private Object orderNum;
    private int playStatus;
    private Object updateTime;
    /**
     * Both durations are kept as Strings exactly as given; nothing here parses or checks their
     * format, so any comparison or arithmetic on them must parse them first.
     */
    private String videoDuration;
    private int videoId;
    private Object videoSortNum;
    private String videoTitle;
    private String videoUrl;
    private String viewDuration;

    public Object getCertCategoryVideoId() {
        return certCategoryVideoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public Object getLevelId() {
        return levelId;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public int getVideoId() {
        return videoId;
    }

    public Object getVideoSortNum() {
        return videoSortNum;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewDuration() {
        return viewDuration;
    }

    /**
     * Like every setter in this class, this stores the argument unchanged, with no null or type
     * check.
     */
    public void setCertCategoryVideoId(Object certCategoryVideoId) {
        this.certCategoryVideoId = certCategoryVideoId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(Object dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevelId(Object levelId) {
        this.levelId = levelId;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoSortNum(Object videoSortNum) {
        this.videoSortNum = videoSortNum;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewDuration(String viewDuration) {
        this.viewDuration = viewDuration;
    }
}
