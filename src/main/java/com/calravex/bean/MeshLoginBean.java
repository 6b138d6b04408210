package com.calravex.bean;

/**
 * The mesh router's JSON-RPC login answer; result is the session token.
 */
public class MeshLoginBean {
    private String result;

    public String getResult() {
        return result;
    }
}
