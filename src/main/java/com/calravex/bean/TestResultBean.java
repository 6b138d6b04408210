/*
 * Holds one answer to one question: the question id, the chosen option id as text, free answer
 * text and a certificate category id; lists of these are what SubmitQuestionnaireBean carries as
 * its answers.
 */
package com.calravex.bean;

public class TestResultBean {

    private String answerContent;
    private int certCategoryId;
    private int questionId;
    /**
     * A String while questionId is an int, so option ids are kept as given and never parsed here.
     */
    private String questionOptionId;

    public String getAnswerContent() {
        return answerContent;
    }

    public int getCertCategoryId() {
        return certCategoryId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionOptionId() {
        return questionOptionId;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setCertCategoryId(int certCategoryId) {
        this.certCategoryId = certCategoryId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionOptionId(String questionOptionId) {
        this.questionOptionId = questionOptionId;
    }
}
