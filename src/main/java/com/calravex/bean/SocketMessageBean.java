/*
 * Holds one chat message. It carries the message id, direction, type, text, sender, time and read
 * flag, file details for media, an upload progress value, and list content. Every field except
 * channelMessage has both a getter and a setter, so the bean can be built locally as well as read.
 * channelMessage is read-only here.
 */
package com.calravex.bean;

import java.util.List;

/**
 * A chat message. callType is "chat_in" or "chat_out"; msgType "text", "list" or a file type.
 */
public class SocketMessageBean {
    private String msgId;
    private String callType;
    private String msgType;
    private String message;
    private String name;
    private String headUrl;
    private String createTime;
    /**
     * This is an int, so an unset read flag reads as 0.
     */
    private int isRead;
    private String fileName;
    private String fileUrl;
    /**
     * filesize is an int and reads 0 when unset. The width and height are Integers and stay null
     * when unknown, so they must be null-checked before unboxing.
     */
    private int filesize;
    private Integer fileWidth;
    private Integer fileHeight;
    /**
     * duration is a String; its unit and format are not fixed by this class.
     */
    private String duration;
    private String videoCoverUrl;
    /**
     * This is an int that reads 0 until setUpdate_progress runs; its range is not fixed here.
     */
    private int update_progress;
    private String clickOperate;
    private int listType;
    /**
     * getChatFirstCategory returns the stored list itself, so changes made through it change this
     * message; it is null until set.
     */
    private List<ChatFirstCategory> chatFirstCategory;
    /**
     * This defaults to false when never set.
     */
    private boolean clearable;
    /**
     * This has a getter but no setter; it is null unless filled by means outside this class.
     */
    private ChannelMessageBean channelMessage;

    public String getMsgId() {
        return msgId;
    }

    public String getCallType() {
        return callType;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFilesize() {
        return filesize;
    }

    /**
     * This returns null when the width is unknown, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getFileWidth() {
        return fileWidth;
    }

    public Integer getFileHeight() {
        return fileHeight;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public int getUpdate_progress() {
        return update_progress;
    }

    public String getClickOperate() {
        return clickOperate;
    }

    public int getListType() {
        return listType;
    }

    public List<ChatFirstCategory> getChatFirstCategory() {
        return chatFirstCategory;
    }

    public boolean isClearable() {
        return clearable;
    }

    public ChannelMessageBean getChannelMessage() {
        return channelMessage;
    }

    /**
     * The setters store values as given with no checks; nulls and empty strings are kept.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFilesize(int filesize) {
        this.filesize = filesize;
    }

    public void setFileWidth(Integer fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setFileHeight(Integer fileHeight) {
        this.fileHeight = fileHeight;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setUpdate_progress(int update_progress) {
        this.update_progress = update_progress;
    }

    public void setClickOperate(String clickOperate) {
        this.clickOperate = clickOperate;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setChatFirstCategory(List<ChatFirstCategory> chatFirstCategory) {
        this.chatFirstCategory = chatFirstCategory;
    }

    public void setClearable(boolean clearable) {
        this.clearable = clearable;
    }

    /**
     * Read-only holder of one agent service id; nothing here sets it.
     */
    public static class ChannelMessageBean {
        private String agentServiceId;

        public String getAgentServiceId() {
            return agentServiceId;
        }
    }
}
