/*
 * Holds counts of IP cameras and wired devices plus a nested WlanNumBean, with plain accessors.
 */
package com.calravex.bean;

public class AiParameterBean {

    /**
     * int counts default to 0 when never set.
     */
    private int ipCameraNum;
    private int wiredNum;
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
        // String concatenation prints the nested bean through its toString, or the text null when
        // it is unset.
        return "AiParameterBean{" +
                "ipCameraNum=" + ipCameraNum +
                ", wiredNum=" + wiredNum +
                ", wlanNumReqVO=" + wlanNumReqVO +
                '}';
    }
}
