/*
 * Stores area names and counts for indoor open areas, outdoor areas and single rooms, with
 * getters, setters and a toString that prints every field.
 */
package com.calravex.bean;

public class WlanNumBean {

    /**
     * The counts are ints that default to 0 when unset, and nothing checks that they are
     * non-negative or that a client count fits its area count.
     */
    private String indoorOpenAreaName;
    private int indoorOpenAreaNum;
    private int indoorOpenClientsNum;
    private int outdoorAreaClientsNum;
    private int outdoorAreaNum;
    /**
     * outdoorAreaString is a String kept alongside the int outdoorAreaNum; the class does not keep
     * the two in step.
     */
    private String outdoorAreaString;
    private String singleRoomName;
    private int singleRoomNum;

    public String getIndoorOpenAreaName() {
        return indoorOpenAreaName;
    }

    public int getIndoorOpenAreaNum() {
        return indoorOpenAreaNum;
    }

    public int getIndoorOpenClientsNum() {
        return indoorOpenClientsNum;
    }

    public int getOutdoorAreaClientsNum() {
        return outdoorAreaClientsNum;
    }

    public int getOutdoorAreaNum() {
        return outdoorAreaNum;
    }

    public String getOutdoorAreaString() {
        return outdoorAreaString;
    }

    public String getSingleRoomName() {
        return singleRoomName;
    }

    public int getSingleRoomNum() {
        return singleRoomNum;
    }

    public void setIndoorOpenAreaName(String indoorOpenAreaName) {
        this.indoorOpenAreaName = indoorOpenAreaName;
    }

    public void setIndoorOpenAreaNum(int indoorOpenAreaNum) {
        this.indoorOpenAreaNum = indoorOpenAreaNum;
    }

    public void setIndoorOpenClientsNum(int indoorOpenClientsNum) {
        this.indoorOpenClientsNum = indoorOpenClientsNum;
    }

    public void setOutdoorAreaClientsNum(int outdoorAreaClientsNum) {
        this.outdoorAreaClientsNum = outdoorAreaClientsNum;
    }

    public void setOutdoorAreaNum(int outdoorAreaNum) {
        this.outdoorAreaNum = outdoorAreaNum;
    }

    public void setOutdoorAreaString(String outdoorAreaString) {
        this.outdoorAreaString = outdoorAreaString;
    }

    public void setSingleRoomName(String singleRoomName) {
        this.singleRoomName = singleRoomName;
    }

    public void setSingleRoomNum(int singleRoomNum) {
        this.singleRoomNum = singleRoomNum;
    }

    @Override
    public String toString() {
        // All eight fields appear in declaration order, and String fields are wrapped in single
        // quotes, so a null name prints with the quotes, e.g. indoorOpenAreaName='null'.
        return "WlanNumBean{" +
                "indoorOpenAreaName='" + indoorOpenAreaName + '\'' +
                ", indoorOpenAreaNum=" + indoorOpenAreaNum +
                ", indoorOpenClientsNum=" + indoorOpenClientsNum +
                ", outdoorAreaClientsNum=" + outdoorAreaClientsNum +
                ", outdoorAreaNum=" + outdoorAreaNum +
                ", outdoorAreaString='" + outdoorAreaString + '\'' +
                ", singleRoomName='" + singleRoomName + '\'' +
                ", singleRoomNum=" + singleRoomNum +
                '}';
    }
}
