package com.calravex.bean;

import java.io.Serializable;

/**
 * A file attached to a ticket or RMA. type 0 is an image and 1 a video.
 */
public class AttachmentsBean implements Serializable {
    private int type;
    private boolean image;
    private String title;
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getType() {
        return type;
    }
}
