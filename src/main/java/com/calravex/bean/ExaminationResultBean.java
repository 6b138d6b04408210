/*
 * Holds one answer record as plain values: ids, counts, times, an email and an option id, each
 * stored and returned unchanged by its accessor with no checks. The int fields start at 0 when
 * unset, so a missing value reads the same as a real 0.
 */
package com.calravex.bean;

import java.io.Serializable;

public class ExaminationResultBean implements Serializable {


    /**
     * Typed Object, so it can hold any value, including null; callers must check its runtime type
     * and cast before using it.
     */
    private Object certCategoryId;
    /**
     * createTime and updateTime are kept as the given strings; no parsing or format check happens
     * here.
     */
    private String createTime;
    private int errorNum;
    private int id;
    private int isRightAnswer;
    private int paperId;
    private int questionId;
    /**
     * A String, unlike the other id fields, which are int, so it is compared with equals rather
     * than == and can carry text an int could not.
     */
    private String questionOptionId;
    private int score;
    private String updateTime;
    private String userEmail;

    public Object getCertCategoryId() {
        return certCategoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public int getId() {
        return id;
    }

    public int getIsRightAnswer() {
        return isRightAnswer;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionOptionId() {
        return questionOptionId;
    }

    public int getScore() {
        return score;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setCertCategoryId(Object certCategoryId) {
        this.certCategoryId = certCategoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRightAnswer(int isRightAnswer) {
        this.isRightAnswer = isRightAnswer;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionOptionId(String questionOptionId) {
        this.questionOptionId = questionOptionId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
