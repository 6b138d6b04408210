/*
 * Serializable holder of a list snapshot: typed MeshClientBean entries in client, untyped entries
 * in new_client, an int now, an sn string and an inprocess flag. Accessors only read or assign,
 * the lists are stored by reference, and both lists stay null until set.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class MeshListBean implements Serializable {
    private List<MeshClientBean> client;
    private List<Object> new_client;
    private int now;
    private String sn;
    private boolean inprocess;

    public List<MeshClientBean> getClient() {
        return client;
    }

    public List<Object> getNew_client() {
        return new_client;
    }

    public int getNow() {
        return now;
    }

    public String getSn() {
        return sn;
    }

    public boolean isInprocess() {
        return inprocess;
    }

    public void setClient(List<MeshClientBean> client) {
        this.client = client;
    }

    public void setInprocess(boolean inprocess) {
        this.inprocess = inprocess;
    }

    public void setNew_client(List<Object> new_client) {
        this.new_client = new_client;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


}
