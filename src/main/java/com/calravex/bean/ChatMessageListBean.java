/*
 * Holds one chat message record as a large mutable bean of plain accessors with no logic: string
 * ids and text, int flags and counters, nullable Integer file dimensions, and many fields typed
 * Object that accept any value. Every getter returns its field as stored and every setter
 * overwrites it without checks, so a value set through one reference is seen by every other holder
 * of the same instance.
 */
package com.calravex.bean;

/**
 * @Description: 聊天消息实体<br/>
 */
public class ChatMessageListBean {
    private String agentName;
    /**
     * Object-typed fields such as this one carry whatever value was assigned, possibly a number, a
     * string or null, so readers must check the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object agentReplyInterval;
    private Object agentReplyTime;
    private String agentServiceId;
    private Object agentUser;
    /**
     * This and the other int flags below default to 0 until set, so an unset flag reads the same
     * as an explicit 0.
     */
    private int aiChat;
    private String aiId;
    private String appId;
    private Object attachmentId;
    private String callType;
    private String channel;
    private Object chatType;
    private String contextId;
    private Object cooperation;
    /**
     * createTime is a String while updateTime, lastMsgTime and the reply times are Object, so the
     * time fields do not share one type and need separate handling.
     */
    private String createTime;
    private String duration;
    private Object expMsg;
    /**
     * Boxed so a missing height stays null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer fileHeight;
    private String fileName;
    /**
     * A primitive int, so the largest size it can hold is Integer.MAX_VALUE, 2147483647, and it
     * reads 0 when unset.
     */
    private int fileSize;
    private String fileUrl;
    /**
     * Same null rule as fileHeight, and the two dimensions can be absent independently.
     */
    private Integer fileWidth;
    /**
     * The message id is a String, unlike the int ids in other beans here, so comparisons need
     * equals rather than ==.
     */
    private String id;
    /**
     * The only boolean field; its getter follows the isIntervened pattern, while int flags such as
     * isRead use getIsRead.
     */
    private boolean intervened;
    private int isDelete;
    private int isRead;
    private int isSend;
    private Object lastAgentMsgTime;
    private Object lastMsgTime;
    /**
     * locx and locy are Object and take any value, so callers convert them before any arithmetic.
     */
    private Object locx;
    private Object locy;
    /**
     * The message text is stored as given, with no length limit or escaping.
     */
    private String message;
    private String model;
    private String msgType;
    private String name;
    private String owner;
    /**
     * An int code; nothing in this bean restricts it to particular values.
     */
    private int ownerType;
    private Object scale;
    private String sessionId;
    private Object suggestMsg;
    private Object supervisorName;
    private String toUser;
    private int topic;
    private Object topicAtId;
    private Object topicId;
    private String type;
    /**
     * A plain int with no lower bound check, so a setter call with a negative count is accepted.
     */
    private int unreadNum;
    private Object updateTime;
    private String userId;
    /**
     * usession and sessionId are separate String fields, each set on its own; setting one never
     * updates the other.
     */
    private String usession;
    private String videoCoverUrl;

    public String getAgentName() {
        return agentName;
    }

    public Object getAgentReplyInterval() {
        return agentReplyInterval;
    }

    public Object getAgentReplyTime() {
        return agentReplyTime;
    }

    public String getAgentServiceId() {
        return agentServiceId;
    }

    public Object getAgentUser() {
        return agentUser;
    }

    public int getAiChat() {
        return aiChat;
    }

    public String getAiId() {
        return aiId;
    }

    public String getAppId() {
        return appId;
    }

    public Object getAttachmentId() {
        return attachmentId;
    }

    public String getCallType() {
        return callType;
    }

    public String getChannel() {
        return channel;
    }

    public Object getChatType() {
        return chatType;
    }

    public String getContextId() {
        return contextId;
    }

    public Object getCooperation() {
        return cooperation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDuration() {
        return duration;
    }

    public Object getExpMsg() {
        return expMsg;
    }

    public Integer getFileHeight() {
        return fileHeight;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public Integer getFileWidth() {
        return fileWidth;
    }

    /**
     * Returns null until setId is called, because String fields start as null.
     */
    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getIsSend() {
        return isSend;
    }

    public Object getLastAgentMsgTime() {
        return lastAgentMsgTime;
    }

    public Object getLastMsgTime() {
        return lastMsgTime;
    }

    public Object getLocx() {
        return locx;
    }

    public Object getLocy() {
        return locy;
    }

    public String getMessage() {
        return message;
    }

    public String getModel() {
        return model;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public Object getScale() {
        return scale;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Object getSuggestMsg() {
        return suggestMsg;
    }

    public Object getSupervisorName() {
        return supervisorName;
    }

    public String getToUser() {
        return toUser;
    }

    public int getTopic() {
        return topic;
    }

    public Object getTopicAtId() {
        return topicAtId;
    }

    public Object getTopicId() {
        return topicId;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the stored count; this bean never increments or resets it itself.
     */
    public int getUnreadNum() {
        return unreadNum;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsession() {
        return usession;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    /**
     * Reads false until setIntervened(true) is called, since boolean fields default to false.
     */
    public boolean isIntervened() {
        return intervened;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentReplyInterval(Object agentReplyInterval) {
        this.agentReplyInterval = agentReplyInterval;
    }

    public void setAgentReplyTime(Object agentReplyTime) {
        this.agentReplyTime = agentReplyTime;
    }

    public void setAgentServiceId(String agentServiceId) {
        this.agentServiceId = agentServiceId;
    }

    public void setAgentUser(Object agentUser) {
        this.agentUser = agentUser;
    }

    public void setAiChat(int aiChat) {
        this.aiChat = aiChat;
    }

    public void setAiId(String aiId) {
        this.aiId = aiId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAttachmentId(Object attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChatType(Object chatType) {
        this.chatType = chatType;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setCooperation(Object cooperation) {
        this.cooperation = cooperation;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExpMsg(Object expMsg) {
        this.expMsg = expMsg;
    }

    /**
     * Accepts null, which clears a previously stored height.
     */
    public void setFileHeight(Integer fileHeight) {
        this.fileHeight = fileHeight;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Takes an int, so a caller holding a long size must narrow it before calling.
     */
    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileWidth(Integer fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervened(boolean intervened) {
        this.intervened = intervened;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public void setLastAgentMsgTime(Object lastAgentMsgTime) {
        this.lastAgentMsgTime = lastAgentMsgTime;
    }

    public void setLastMsgTime(Object lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public void setLocx(Object locx) {
        this.locx = locx;
    }

    public void setLocy(Object locy) {
        this.locy = locy;
    }

    /**
     * Keeps the passed string reference; String is immutable, so later changes elsewhere cannot
     * alter the stored text.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public void setScale(Object scale) {
        this.scale = scale;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSuggestMsg(Object suggestMsg) {
        this.suggestMsg = suggestMsg;
    }

    public void setSupervisorName(Object supervisorName) {
        this.supervisorName = supervisorName;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public void setTopicAtId(Object topicAtId) {
        this.topicAtId = topicAtId;
    }

    public void setTopicId(Object topicId) {
        this.topicId = topicId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Overwrites the count outright; there is no add or decrement helper, so callers compute the
     * new total themselves.
     */
    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsession(String usession) {
        this.usession = usession;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        // Stores the cover URL string as given, without checking that it forms a valid URL.
        this.videoCoverUrl = videoCoverUrl;
    }
}
