package com.calravex.bean;

/**
 * An answer option; ans_states 0 is not chosen.
 */
public class OptionContentBean {
    private String title;
    private int ans_states;

    public String getTitle() {
        return title;
    }

    public int getAns_states() {
        return ans_states;
    }
}
