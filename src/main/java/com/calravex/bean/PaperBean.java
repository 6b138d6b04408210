package com.calravex.bean;

import java.util.List;

/**
 * A question of an exam paper. type 1 is a multiple choice question; isText 0 has a picture.
 * isRequired null or 1 means the question must be answered.
 */
public class PaperBean {
    private int type;
    private String title;
    private String serialNo;
    private int isText;
    private Integer isRequired;
    private String imgUrl;
    private List<OptionsBean> options;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getIsText() {
        return isText;
    }

    public Integer getIsRequired() {
        return isRequired;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    private int id;
    private String answerContent;
    /** 1 once the question has been answered, 0 not. */
    public int que_state;

    public int getId() {
        return id;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    /**
     * ans_state is public: 1 is chosen, 0 not.
     */
    public static class OptionsBean {
        private int id;
        private String serialNumber;
        private String title;
        public int ans_state;

        public int getId() {
            return id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getTitle() {
            return title;
        }
    }
}
