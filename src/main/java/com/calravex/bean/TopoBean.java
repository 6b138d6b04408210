/*
 * Holds one node of a device topology: a numeric id, a numeric parent id, descriptive strings, an
 * online flag and two lists of further TopoBean nodes, so instances can nest into a tree. All
 * state is plain fields read and written through accessors, with no validation or derived values.
 * The total and onlineNum counts are stored as given and are never computed from the child lists.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class TopoBean implements Serializable {
    private int ID;

    /**
     * The parent link is a number, not a reference, and nothing here checks that it matches any
     * node's ID.
     */
    private int TopoPID;

    private String Hostname;

    private String Product;

    private String IP;

    /**
     * Defaults to false, so a node that was never set reads as offline.
     */
    private boolean Online;

    private String Type;

    private String Sn;

    private String Mac;

    private String Cpetype;

    /**
     * Null until set. getChildren returns this same list reference, so a caller's edits to that
     * list change this node.
     */
    private List<TopoBean> Children;

    /**
     * Neither total nor onlineNum is recalculated from Children or groupTopo, and both stay 0
     * unless set.
     */
    private int total;

    private int onlineNum;

    private List<TopoBean> groupTopo;

    public List<TopoBean> getChildren() {
        return Children;
    }

    public String getCpetype() {
        return Cpetype;
    }

    public List<TopoBean> getGroupTopo() {
        return groupTopo;
    }

    public String getHostname() {
        return Hostname;
    }

    public int getID() {
        return ID;
    }

    public String getIP() {
        return IP;
    }

    public String getMac() {
        return Mac;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getProduct() {
        return Product;
    }

    public String getSn() {
        return Sn;
    }

    public int getTopoPID() {
        return TopoPID;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return Type;
    }

    public boolean isOnline() {
        return Online;
    }

    public void setChildren(List<TopoBean> children) {
        Children = children;
    }

    public void setCpetype(String cpetype) {
        Cpetype = cpetype;
    }

    public void setGroupTopo(List<TopoBean> groupTopo) {
        this.groupTopo = groupTopo;
    }

    public void setHostname(String hostname) {
        Hostname = hostname;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public void setOnline(boolean online) {
        Online = online;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setProduct(String product) {
        Product = product;
    }

    public void setSn(String sn) {
        Sn = sn;
    }

    public void setTopoPID(int topoPID) {
        TopoPID = topoPID;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        Type = type;
    }
}
