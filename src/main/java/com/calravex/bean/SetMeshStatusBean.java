/*
 * Builds a JSON-RPC request from a version, id, method and params; it has setters only, and
 * nothing in this class reads the values back.
 */
package com.calravex.bean;

import java.util.List;

/**
 * A JSON-RPC request to the mesh router.
 */
public class SetMeshStatusBean {
    private String jsonrpc;
    private int id;
    private String method;
    private List<Object> params;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(List<Object> params) {
        this.params = params;
    }
}
