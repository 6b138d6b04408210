/*
 * Wraps the list of mesh clients; getClient returns the stored list itself, or null if it was
 * never filled.
 */
package com.calravex.bean;

import java.util.List;

/**
 * The mesh router's clients.
 */
public class MeshMateBean {
    private List<MeshClientBean> client;

    public List<MeshClientBean> getClient() {
        return client;
    }
}
