/*
 * Holds one record of a test category and level: category name, message, icon and certificate
 * template, level id, keyword and name, order and status numbers, paper and user-paper ids, a
 * video count and timestamps. Fields typed Object keep whatever value is set and need a type check
 * before use, while the int fields default to 0 when never set, so a 0 here cannot be told apart
 * from an absent value.
 */
package com.calravex.bean;

import java.io.Serializable;

public class TestInfoByQrCodeBean implements Serializable {

    private String categoryMsg;
    private String categoryName;
    private String categoryNameIcon;
    private String certificateTemplate;
    private Object certificateUrl;
    /**
     * createTime is a String while updateTime is an Object, so the two timestamps cannot be read
     * the same way: createTime can be parsed directly, updateTime must be type-checked first.
     */
    private String createTime;
    private int dataStatus;
    private int id;
    /**
     * Object rather than the int used for isDelete in TicketProductCategoryBean, so a reader must
     * test its runtime type before treating it as a number or flag.
     */
    private Object isDelete;
    private int levelId;
    private String levelKeyword;
    private String levelName;
    private int orderNum;
    /**
     * An int, whereas TestInfoBean keeps paperId as an Object, so matching the two needs a
     * conversion or a boxed comparison such as Integer.valueOf(12).equals(other).
     */
    private int paperId;
    /**
     * score and testName are Object, so the values set into them come back exactly as given and
     * must be cast by the reader.
     */
    private Object score;
    private Object testName;
    private Object updateTime;
    private int userPaperId;
    private int videoNum;

    public String getCategoryMsg() {
        return categoryMsg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameIcon() {
        return categoryNameIcon;
    }

    public String getCertificateTemplate() {
        return certificateTemplate;
    }

    public Object getCertificateUrl() {
        return certificateUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelKeyword() {
        return levelKeyword;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getPaperId() {
        return paperId;
    }

    public Object getScore() {
        return score;
    }

    public Object getTestName() {
        return testName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public int getUserPaperId() {
        return userPaperId;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setCategoryMsg(String categoryMsg) {
        this.categoryMsg = categoryMsg;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNameIcon(String categoryNameIcon) {
        this.categoryNameIcon = categoryNameIcon;
    }

    public void setCertificateTemplate(String certificateTemplate) {
        this.certificateTemplate = certificateTemplate;
    }

    public void setCertificateUrl(Object certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelKeyword(String levelKeyword) {
        this.levelKeyword = levelKeyword;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public void setTestName(Object testName) {
        this.testName = testName;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserPaperId(int userPaperId) {
        this.userPaperId = userPaperId;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
