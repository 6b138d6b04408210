/*
 * Holds recommended device counts as a mutable bean: two integer tallies and a nested WLAN count
 * object, each read and written through plain getters and setters, with toString printing all
 * three for logging.
 */
package com.calravex.bean;

/**
 * @Description: AI 建议BO M列表<br/>
 */
public class BomRecommendedBean {
    private int ipCameraNum;
    private int wiredNum;
    /**
     * Null until setWlanNumReqVO is called, and toString then prints the text null for it, since
     * string concatenation converts a null reference that way.
     */
    private WlanNumBean wlanNumReqVO;

    public int getIpCameraNum() {
        return ipCameraNum;
    }

    public int getWiredNum() {
        return wiredNum;
    }

    public WlanNumBean getWlanNumReqVO() {
        return wlanNumReqVO;
    }

    public void setIpCameraNum(int ipCameraNum) {
        this.ipCameraNum = ipCameraNum;
    }

    public void setWiredNum(int wiredNum) {
        this.wiredNum = wiredNum;
    }

    public void setWlanNumReqVO(WlanNumBean wlanNumReqVO) {
        this.wlanNumReqVO = wlanNumReqVO;
    }

    @Override
    public String toString() {
        return "BomRecommendedBean{" +
                "ipCameraNum=" + ipCameraNum +
                ", wiredNum=" + wiredNum +
                ", wlanNumReqVO=" + wlanNumReqVO +
                '}';
    }
}
