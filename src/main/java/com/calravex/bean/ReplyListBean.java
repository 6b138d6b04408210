/*
 * Holds one reply record: its id, ticketId, reply name, email and avatar, describeContent text, a
 * files string, a creation time string and int codes for replyType, userType and isDelete. The
 * accessors store and return values unchanged, with no checks.
 */
package com.calravex.bean;

public class ReplyListBean {
    private String createTime;
    private String describeContent;
    /**
     * files is a single String, and this class does no splitting of it.
     */
    private String files;
    private int id;
    private int isDelete;
    private String replyAvatar;
    private String replyEmail;
    private String replyName;
    /**
     * replyType and userType are plain ints with no range check, and they read 0 until set.
     */
    private int replyType;

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribeContent() {
        return describeContent;
    }

    public String getFiles() {
        return files;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public String getReplyEmail() {
        return replyEmail;
    }

    public String getReplyName() {
        return replyName;
    }

    public int getReplyType() {
        return replyType;
    }

    /**
     * ticketId and userType are declared below these getters. Java fields are visible to every
     * method whatever their position.
     */
    public int getTicketId() {
        return ticketId;
    }

    public int getUserType() {
        return userType;
    }

    private int ticketId;
    private int userType;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribeContent(String describeContent) {
        this.describeContent = describeContent;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setReplyAvatar(String replyAvatar) {
        this.replyAvatar = replyAvatar;
    }

    public void setReplyEmail(String replyEmail) {
        this.replyEmail = replyEmail;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }





}
