/*
 * Describes one device of an sdlan. It holds identity strings, an int ID, the HasIPv4, HasIPv6 and
 * HasPunch flags, a list of SdLanNetifBean entries, and two flags, isCenterNode and isSelect.
 */
package com.calravex.bean;

import java.util.List;

/**
 * Unlike SdLanListBean and SdLanNetifBean, this class does not implement Serializable, so it
 * cannot go through Java serialization even though its Netif elements can.
 */
public class SdLanDeviceListBean {
    private String Groupname;
    private boolean HasIPv4;
    private boolean HasIPv6;
    private boolean HasPunch;
    private String Hostname;
    /**
     * ID defaults to 0 when not set, and nothing here checks that it is unique across a device
     * list.
     */
    private int ID;
    private String Mac;
    private List<SdLanNetifBean> Netif;
    private String Product;
    private String Sn;
    /**
     * isCenterNode is exposed as the centerNode property through isCenterNode and setCenterNode.
     * Nothing here limits the flag to a single device.
     */
    private boolean isCenterNode;

    public String getGroupname() {
        return this.Groupname;
    }

    public String getHostname() {
        return this.Hostname;
    }

    public int getID() {
        return this.ID;
    }

    public String getMac() {
        return this.Mac;
    }

    public List<SdLanNetifBean> getNetif() {
        return this.Netif;
    }

    public String getProduct() {
        return this.Product;
    }

    public String getSn() {
        return this.Sn;
    }

    public boolean isCenterNode() {
        return this.isCenterNode;
    }

    public boolean isHasIPv4() {
        return this.HasIPv4;
    }

    public boolean isHasIPv6() {
        return this.HasIPv6;
    }

    public boolean isHasPunch() {
        return this.HasPunch;
    }

    public void setCenterNode(boolean centerNode) {
        this.isCenterNode = centerNode;
    }

    public void setGroupname(String groupname) {
        this.Groupname = groupname;
    }

    public void setHasIPv4(boolean hasIPv4) {
        this.HasIPv4 = hasIPv4;
    }

    public void setHasIPv6(boolean hasIPv6) {
        this.HasIPv6 = hasIPv6;
    }

    public void setHasPunch(boolean hasPunch) {
        this.HasPunch = hasPunch;
    }

    public void setHostname(String hostname) {
        this.Hostname = hostname;
    }

    public void setID(int id) {
        this.ID = id;
    }

    public void setMac(String mac) {
        this.Mac = mac;
    }

    public void setNetif(List<SdLanNetifBean> netif) {
        this.Netif = netif;
    }

    public void setProduct(String product) {
        this.Product = product;
    }

    public void setSn(String sn) {
        this.Sn = sn;
    }

    /**
     * isSelect starts false and, like isCenterNode, is only stored; nothing in this class ties it
     * to any other field.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
