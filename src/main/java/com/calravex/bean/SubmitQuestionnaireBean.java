/*
 * Carries one questionnaire submission, a begin time, a paper id and a list of answers; the
 * answers field is reached through accessors named testResultBean, so accessor-based mapping sees
 * a property testResultBean while field-based mapping sees answers.
 */
package com.calravex.bean;

import java.util.List;

public class SubmitQuestionnaireBean {

    private String beginTime;
    private Integer paperId;
    private List<TestResultBean> answers;

    public String getBeginTime() {
        return beginTime;
    }

    public Integer getPaperId() {
        return paperId;
    }

    public List<TestResultBean> getTestResultBean() {
        return answers;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setPaperId(Integer paperId) {
        this.paperId = paperId;
    }

    public void setTestResultBean(List<TestResultBean> answers) {
        this.answers = answers;
    }
}
