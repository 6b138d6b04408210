/*
 * Describes one reply entry with its category, title, tag, content and reply type, plus a list of
 * attached files held as nested FileListBean objects. Both the outer bean and each file entry are
 * filled and read only through plain accessors. The list links them: getFileList returns the
 * stored list reference, so adding to it or removing from it changes this bean.
 */
package com.calravex.bean;

import java.util.List;

public class WikiReplyListBean {

    /**
     * categoryId and id are ints that read 0 when unset, while categoryName, createTime, hitCount
     * and orderNum are Objects that stay null and must be type-checked before use.
     */
    private int categoryId;
    private Object categoryName;
    private Object createTime;
    private Object hitCount;
    private int id;
    private Object orderNum;
    private String replyContent;
    /**
     * replyType is a bare int; this class gives its values no meaning and does not restrict them.
     */
    private int replyType;
    private String tag;
    private String title;
    /**
     * fileList is null until setFileList runs, so callers that iterate it need a null check.
     */
    private List<FileListBean> fileList;

    public int getCategoryId() {
        return categoryId;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getHitCount() {
        return hitCount;
    }

    public int getId() {
        return id;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it are visible through
     * getFileList.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setHitCount(Object hitCount) {
        this.hitCount = hitCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * FileListBean is a static nested class, so entries can be created without an outer
     * WikiReplyListBean instance and moved between lists freely.
     */
    public static class FileListBean {

        private Object createTime;
        private String creator;
        /**
         * dataId and id are Strings here, unlike the int id of the outer bean, so the two ids
         * cannot be compared without converting one of them.
         */
        private String dataId;
        private String duration;
        /**
         * fileHeight, fileLength and fileWidth are ints that default to 0 when unset; nothing
         * checks that they are positive or that they relate to each other.
         */
        private int fileHeight;
        private int fileLength;
        private Object fileType;
        /**
         * Three URL strings sit side by side here (fileUrl, url and videoCoverUrl), and nothing in
         * this class says which one is filled or keeps them consistent.
         */
        private String fileUrl;
        private int fileWidth;
        private String id;
        /**
         * image is a plain boolean set independently of fileType, so the two can disagree; this
         * class does not reconcile them.
         */
        private boolean image;
        private Object isDelete;
        private String model;
        private Object modelId;
        /**
         * modelId, msgId, fileType, isDelete, createTime and updateTime are Objects that stay null
         * unless set.
         */
        private Object msgId;
        private String title;
        private Object updateTime;
        private String url;
        private String videoCoverUrl;

        public Object getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataId() {
            return dataId;
        }

        public String getDuration() {
            return duration;
        }

        public int getFileHeight() {
            return fileHeight;
        }

        public int getFileLength() {
            return fileLength;
        }

        public Object getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getFileWidth() {
            return fileWidth;
        }

        public String getId() {
            return id;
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

        public Object getMsgId() {
            return msgId;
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

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public boolean isImage() {
            return image;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFileHeight(int fileHeight) {
            this.fileHeight = fileHeight;
        }

        public void setFileLength(int fileLength) {
            this.fileLength = fileLength;
        }

        public void setFileType(Object fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileWidth(int fileWidth) {
            this.fileWidth = fileWidth;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(boolean image) {
            this.image = image;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setModelId(Object modelId) {
            this.modelId = modelId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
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

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }
    }
}
