/*
 * Holds one paper record: id, type, title, tips, status flags, timestamps as strings, a question
 * count and a list of PaperBean questions. Four fields are typed Object, so they accept any value,
 * and callers must check and cast what they get back. Nothing ties questionCount to the size of
 * questions; each is set on its own.
 */
package com.calravex.bean;

import java.util.List;

public class QuestionsBean {
    /**
     * Timestamps are kept as raw strings, with no parsing or format check here.
     */
    private String createTime;
    private int dataStatus;
    /**
     * grossScore, options, paperDesc and questionIds are Object. Their getters return whatever was
     * stored, possibly null, and the result needs a cast before use.
     */
    private Object grossScore;
    private int id;
    private int isDelete;
    private Object options;
    private Object paperDesc;
    private int paperType;
    /**
     * Setting the questions list does not update this count, so the two can disagree.
     */
    private int questionCount;
    private Object questionIds;
    /**
     * The list is stored and returned by reference, and it is null until setQuestions is called.
     */
    private List<PaperBean> questions;

    public String getCreateTime() {
        return createTime;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public Object getGrossScore() {
        return grossScore;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public Object getOptions() {
        return options;
    }

    public Object getPaperDesc() {
        return paperDesc;
    }

    public int getPaperType() {
        return paperType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public Object getQuestionIds() {
        return questionIds;
    }

    public List<PaperBean> getQuestions() {
        return questions;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * These fields are declared after the getters that read them. Field position in a class does
     * not affect those methods.
     */
    private String tips;
    private String title;
    private String updateTime;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setGrossScore(Object grossScore) {
        this.grossScore = grossScore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOptions(Object options) {
        this.options = options;
    }

    public void setPaperDesc(Object paperDesc) {
        this.paperDesc = paperDesc;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionIds(Object questionIds) {
        this.questionIds = questionIds;
    }

    public void setQuestions(List<PaperBean> questions) {
        this.questions = questions;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }



}
