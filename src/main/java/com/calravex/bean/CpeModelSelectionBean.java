/*
 * Holds one model selection result: an int id, strings for distance, model result, camera data and
 * a share link, and a list of IpCameraCpeBean entries. Accessors store and return values directly,
 * and the list is kept by reference, not copied. The class is Serializable, which also requires
 * each element held in the list at runtime to be serializable.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class CpeModelSelectionBean implements Serializable{

    /**
     * distance is text; nothing here parses it as a number.
     */
    private String distance;
    private int id;
    private List<IpCameraCpeBean> ipCameraBean;
    private String ipcData;
    private String modelResult;
    private String shareUrl;

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public List<IpCameraCpeBean> getIpCameraBean() {
        return ipCameraBean;
    }

    public String getIpcData() {
        return ipcData;
    }

    public String getModelResult() {
        return modelResult;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpCameraBean(List<IpCameraCpeBean> ipCameraBean) {
        this.ipCameraBean = ipCameraBean;
    }

    public void setIpcData(String ipcData) {
        this.ipcData = ipcData;
    }

    public void setModelResult(String modelResult) {
        this.modelResult = modelResult;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
