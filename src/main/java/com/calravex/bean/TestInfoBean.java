/*
 * Holds one test and certificate record: identifiers for paper, category and level, certificate
 * number, time, URL and QR code, right and error counts, score and passing score, plus names and
 * emails. Most fields are typed Object, so they keep whatever value the filling code supplies and
 * a reader must check and cast before use; only id, passingScore, score, testEmail and testName
 * have concrete types.
 */
package com.calravex.bean;

import java.io.Serializable;

public class TestInfoBean implements Serializable {

    /**
     * Whatever value is passed to setCertCategoryId lands here unchanged, for example an Integer 3
     * or a String "3", so an equality check against a number must allow for both.
     */
    private Object certCategoryId;
    private Object certLevelId;
    private Object certificateNo;
    private Object certificateTime;
    private Object certificateUrl;
    private Object createTime;
    private Object errorNum;
    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private int id;
    private Object paperId;
    /**
     * Primitive double that reads 0.0 when unset; score is an Integer, so a numeric comparison of
     * the two, such as 75 >= 60.0, unboxes score and throws NullPointerException while score is
     * null.
     */
    private double passingScore;
    private Object qrCode;
    private Object rightNum;
    /**
     * Boxed, so a record without a score keeps null instead of 0.
     */
    private Integer score;
    private String testEmail;
    private String testName;
    private Object testNum;
    private Object testSource;
    private Object updateTime;
    private Object userEmail;

    public Object getCertCategoryId() {
        return certCategoryId;
    }

    public Object getCertLevelId() {
        return certLevelId;
    }

    public Object getCertificateNo() {
        return certificateNo;
    }

    public Object getCertificateTime() {
        return certificateTime;
    }

    public Object getCertificateUrl() {
        return certificateUrl;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getErrorNum() {
        return errorNum;
    }

    public int getId() {
        return id;
    }

    public Object getPaperId() {
        return paperId;
    }

    public double getPassingScore() {
        return passingScore;
    }

    public Object getQrCode() {
        return qrCode;
    }

    public Object getRightNum() {
        return rightNum;
    }

    public Integer getScore() {
        return score;
    }

    public String getTestEmail() {
        return testEmail;
    }

    public String getTestName() {
        return testName;
    }

    public Object getTestNum() {
        return testNum;
    }

    public Object getTestSource() {
        return testSource;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUserEmail() {
        return userEmail;
    }

    public void setCertCategoryId(Object certCategoryId) {
        this.certCategoryId = certCategoryId;
    }

    public void setCertLevelId(Object certLevelId) {
        this.certLevelId = certLevelId;
    }

    public void setCertificateNo(Object certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setCertificateTime(Object certificateTime) {
        this.certificateTime = certificateTime;
    }

    public void setCertificateUrl(Object certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setErrorNum(Object errorNum) {
        this.errorNum = errorNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaperId(Object paperId) {
        this.paperId = paperId;
    }

    public void setPassingScore(double passingScore) {
        this.passingScore = passingScore;
    }

    public void setQrCode(Object qrCode) {
        this.qrCode = qrCode;
    }

    public void setRightNum(Object rightNum) {
        this.rightNum = rightNum;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTestEmail(String testEmail) {
        this.testEmail = testEmail;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestNum(Object testNum) {
        this.testNum = testNum;
    }

    public void setTestSource(Object testSource) {
        this.testSource = testSource;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEmail(Object userEmail) {
        this.userEmail = userEmail;
    }
}
