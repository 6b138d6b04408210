/*
 * Describes one banner with its image, thumbnail and jump URLs, width and height, sort number,
 * status and visit count. It has plain accessors and a short toString.
 */
package com.calravex.bean;

public class SaleForeBannerBean {
    private int bannerStatus;
    private String createTime;
    /**
     * width and height are ints that default to 0. Nothing here derives one from the other or
     * checks that they are positive.
     */
    private int height;
    private int id;
    private int imageType;
    private String imageUrl;
    private String jumpUrl;
    private String name;
    /**
     * Nothing in this class orders banners by sortNum; the value is only stored.
     */
    private int sortNum;
    private String thumbnailUrl;
    /**
     * visitNum has only a plain setter and no increment method, so counting a visit means reading
     * the value, adding one and setting it back.
     */
    private int visitNum;
    private int width;

    public int getBannerStatus() {
        return this.bannerStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public int getImageType() {
        return this.imageType;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getName() {
        return this.name;
    }

    public int getSortNum() {
        return this.sortNum;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public int getVisitNum() {
        return this.visitNum;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBannerStatus(int bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Prints only id and imageUrl: for id 5 and imageUrl "a.png" the output is
     * SaleForeBannerBean{id=5, imageUrl='a.png'}, and a null imageUrl prints as 'null'.
     */
    public String toString() {
        return "SaleForeBannerBean{id=" + id + ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
