/*
 * Carries one profile's settings: its id, model, name, two int flags and a list of PortAttrBean
 * entries, one per port as the sample shows. The accessors store and return values unchanged. The
 * class is Serializable, so portAttr and its elements are written out with it and must be
 * serializable too.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class ProfilesBean implements Serializable {

    /**
     * enableAutoConfig : 2
     * model : ONT11
     * name : ONU
     * ontVlanIsolat : 0
     * portAttr : [{"autoProtect":1,"batchBind":1,"dataTrack":0,"macLimit":0,"maxMacNum":32,"port":0},{"autoProtect":1,"batchBind":1,"dataTrack":0,"macLimit":0,"maxMacNum":32,"port":1},{"autoProtect":1,"batchBind":1,"dataTrack":0,"macLimit":0,"maxMacNum":32,"port":2},{"autoProtect":1,"batchBind":1,"dataTrack":0,"macLimit":0,"maxMacNum":32,"port":3},{"autoProtect":1,"batchBind":1,"dataTrack":0,"macLimit":0,"maxMacNum":32,"port":4}]
     * profileId : 0
     */

    private int enableAutoConfig;
    private String model;
    private String name;
    /**
     * The int fields read 0 when never set, so an unset value can't be told apart from an explicit
     * 0.
     */
    private int ontVlanIsolat;
    private int profileId;
    /**
     * The list is stored and returned by reference, so edits through getPortAttr change this
     * profile. It stays null until setPortAttr is called.
     */
    private List<PortAttrBean> portAttr;

    public int getEnableAutoConfig() {
        return enableAutoConfig;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOntVlanIsolat() {
        return ontVlanIsolat;
    }

    public List<PortAttrBean> getPortAttr() {
        return portAttr;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setEnableAutoConfig(int enableAutoConfig) {
        this.enableAutoConfig = enableAutoConfig;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOntVlanIsolat(int ontVlanIsolat) {
        this.ontVlanIsolat = ontVlanIsolat;
    }

    public void setPortAttr(List<PortAttrBean> portAttr) {
        this.portAttr = portAttr;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }


}
