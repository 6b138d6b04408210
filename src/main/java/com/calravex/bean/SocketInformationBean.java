/*
 * Read-only session settings from the chat server: the port, the quick-reply flag, the
 * working-hours state and its messages, the agent defaults, and two nested objects for the user id
 * and the invite word limit.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * The chat server's settings for a session.
 */
public class SocketInformationBean implements Serializable {
    private String port;
    private boolean enableQuick;
    /**
     * This is a boxed Boolean, so it can be null. isIsWorkingHours returns it as is, and unboxing
     * a null into boolean throws NullPointerException.
     */
    private Boolean isWorkingHours;
    private String workingMsg;
    private String nonworkingMsg;
    private String agentAvatar;
    private String agentDefaultName;
    /**
     * Both nested objects are null when absent, so their getters can return null.
     */
    private ImUserBean imUser;
    private ConsultInviteBean consultInvite;

    public String getPort() {
        return port;
    }

    public boolean isEnableQuick() {
        return enableQuick;
    }

    public Boolean isIsWorkingHours() {
        return isWorkingHours;
    }

    public String getWorkingMsg() {
        return workingMsg;
    }

    public String getNonworkingMsg() {
        return nonworkingMsg;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public String getAgentDefaultName() {
        return agentDefaultName;
    }

    public ImUserBean getImUser() {
        return imUser;
    }

    public ConsultInviteBean getConsultInvite() {
        return consultInvite;
    }

    public static class ImUserBean implements Serializable {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    public static class ConsultInviteBean implements Serializable {
        private int maxWordsNum;

        public int getMaxWordsNum() {
            return maxWordsNum;
        }
    }
}
