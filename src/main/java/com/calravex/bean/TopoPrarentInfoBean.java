/*
 * Pairs one parent TopoBean with a list of TopoBean devices. The sample above links entries to a
 * parent through TopoPID, but this class stores both sides as given and never checks that
 * relation.
 */
package com.calravex.bean;

import java.util.List;

public class TopoPrarentInfoBean {
    /**
     * [{"ID":11256,"TopoPID":2,"Hostname":"3","Product":"","IP":"","Online":true,"Type":"ROUTER","Sn":"","Mac":"","Cpetype":"","Children":null},{"ID":11257,"TopoPID":46,"Hostname":"3","Product":"","IP":"","Online":true,"Type":"ROUTER","Sn":"","Mac":"","Cpetype":"","Children":null}]
     * Parent : {"ID":46,"TopoPID":0,"Hostname":"topo","Product":"","IP":"","Online":false,"Type":"TOPO","Sn":"","Mac":"","Cpetype":"","Children":null}
     */

    private TopoBean Parent;
    /**
     * Null until setDevice runs, and getDevice hands back this same reference.
     */
    private List<TopoBean> Device;

    public List<TopoBean> getDevice() {
        return Device;
    }

    public TopoBean getParent() {
        return Parent;
    }

    public void setDevice(List<TopoBean> device) {
        Device = device;
    }

    public void setParent(TopoBean parent) {
        Parent = parent;
    }
}
