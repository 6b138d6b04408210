package com.calravex.bean;

/**
 * The gateway's answer to a login.
 */
public class GatewayLoginBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
