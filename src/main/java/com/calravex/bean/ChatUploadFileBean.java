/*
 * Maps an uploaded file's record into a bean of strings, numbers and Object-typed fields, each
 * reachable through a getter and setter with no logic, so the values are only as checked as
 * whatever filled them.
 */
package com.calravex.bean;

/**
 * @Description: 上传文件解析<br/>
 */
public class ChatUploadFileBean {
    /**
     * createTime, updateTime, dataId, image, isDelete and modelId are Object, so they take any
     * assigned value and readers must test the runtime type before casting.
     */
    private Object createTime;
    private String creator;
    private Object dataId;
    /**
     * A String, so any numeric use requires parsing, and Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private String duration;
    /**
     * fileHeight and fileWidth are Integer and may be null, while fileLength is an int that reads
     * 0 when never set.
     */
    private Integer fileHeight;
    /**
     * As an int, the largest length it can hold is 2147483647, so a caller holding a long value
     * must narrow it first.
     */
    private int fileLength;
    private String fileType;
    private Integer fileWidth;
    private String id;
    private Object image;
    private Object isDelete;
    private String model;
    private Object modelId;
    private String title;
    private Object updateTime;
    private String url;

    public Object getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public Object getDataId() {
        return dataId;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getFileHeight() {
        return fileHeight;
    }

    public int getFileLength() {
        return fileLength;
    }

    public String getFileType() {
        return fileType;
    }

    public Integer getFileWidth() {
        return fileWidth;
    }

    public String getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public String getModel() {
        return model;
    }

    public Object getModelId() {
        return modelId;
    }

    public String getTitle() {
        return title;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDataId(Object dataId) {
        this.dataId = dataId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFileHeight(Integer fileHeight) {
        this.fileHeight = fileHeight;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileWidth(Integer fileWidth) {
        this.fileWidth = fileWidth;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    /**
     * Unlike the int isDelete flags in other beans, this accepts any object, including null.
     */
    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelId(Object modelId) {
        this.modelId = modelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
