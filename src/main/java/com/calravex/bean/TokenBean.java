package com.calravex.bean;

import java.io.Serializable;

/**
 * 登录信息：账号、密码和会话 id
 */

public class TokenBean implements Serializable {
    private String account;
    private String password;
    /**
     * Starts as "", not null: AuthHeaderInterceptor sends it on every request, and a bean saved
     * without a session (after registering or a password change) must still give a header value.
     */
    private String sessid = "";

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getSessid() {
        return sessid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSessid(String sessid) {
        this.sessid = sessid;
    }
}
