/*
 * Holds the state of one login token as plain mutable fields, each read and written only through
 * its own getter and setter with no checks or conversion. Nothing is computed here; values are
 * whatever the filling code sets, and unset fields keep Java defaults: null for objects, 0 for the
 * four timeouts and false for the login flag.
 */
package com.calravex.bean;

import java.io.Serializable;

/**
 * 登录信息
 */

public class LoginTokenBean implements Serializable {
    private String loginDevice;
    private String loginId;
    private String loginType;
    private int sessionTimeout;
    /**
     * Kept as Object so any value fits; because the class is Serializable, Java serialization of
     * the bean throws NotSerializableException if the value stored here is not itself
     * Serializable.
     */
    private Object tag;
    private int tokenActiveTimeout;
    private String tokenName;
    private int tokenSessionTimeout;
    private int tokenTimeout;
    private String tokenValue;
    private boolean isLogin;

    public String getLoginDevice() {
        return loginDevice;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getSessionTimeout() {
        return sessionTimeout;
    }

    public Object getTag() {
        return tag;
    }

    public int getTokenActiveTimeout() {
        return tokenActiveTimeout;
    }

    public String getTokenName() {
        return tokenName;
    }

    public int getTokenSessionTimeout() {
        return tokenSessionTimeout;
    }

    public int getTokenTimeout() {
        return tokenTimeout;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    /**
     * A bean introspector strips the is prefix from isIsLogin and the set prefix from setIsLogin,
     * so both map to one property named isLogin.
     */
    public boolean isIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean islogin) {
        this.isLogin = islogin;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTokenActiveTimeout(int tokenActiveTimeout) {
        this.tokenActiveTimeout = tokenActiveTimeout;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenSessionTimeout(int tokenSessionTimeout) {
        this.tokenSessionTimeout = tokenSessionTimeout;
    }

    public void setTokenTimeout(int tokenTimeout) {
        this.tokenTimeout = tokenTimeout;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

}
