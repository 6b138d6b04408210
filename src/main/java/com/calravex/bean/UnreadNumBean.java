/*
 * Holds one unread-message count, which reads as 0 when never set.
 */
package com.calravex.bean;

/**
 * [{
 * "newMsg": 50
 * }
 */
public class UnreadNumBean {
    private int newMsg;

    public int getNewMsg() {
        return newMsg;
    }

    public void setNewMsg(int newMsg) {
        this.newMsg = newMsg;
    }
}
