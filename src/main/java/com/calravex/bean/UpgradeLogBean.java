/*
 * Records one upgrade log entry: an id, a serial, a status code, two sizes, old and new version
 * strings and two timestamps kept as text. Every value is stored and returned unchanged, and
 * nothing parses the times or derives progress from the sizes.
 */
package com.calravex.bean;

public class UpgradeLogBean {
    /**
     * ID : 3
     * Sn : SN01
     * Status : 3
     * Downsize : 678
     * Filesize : 895007019
     * Versionold : R5F022
     * Versionnew : R5F023
     * UpdatedAt : 2019-08-16 15:01:44
     * CreatedAt : 2019-08-14 19:30:49
     */

    private int ID;
    private String Sn;
    /**
     * An int code whose meanings are not defined in this class; an unset value reads as 0.
     */
    private int Status;
    /**
     * Downsize and Filesize are ints, so each holds at most 2147483647. A progress ratio done in
     * int arithmetic truncates: for example, 678 * 100 / 895007019 gives 0.
     */
    private int Downsize;
    private int Filesize;
    private String Versionold;
    private String Versionnew;
    private String UpdatedAt;
    private String CreatedAt;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public int getDownsize() {
        return Downsize;
    }

    public int getFilesize() {
        return Filesize;
    }

    public int getID() {
        return ID;
    }

    public String getSn() {
        return Sn;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public String getVersionnew() {
        return Versionnew;
    }

    public String getVersionold() {
        return Versionold;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public void setDownsize(int downsize) {
        Downsize = downsize;
    }

    public void setFilesize(int filesize) {
        Filesize = filesize;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setSn(String sn) {
        Sn = sn;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setVersionnew(String versionnew) {
        Versionnew = versionnew;
    }

    public void setVersionold(String versionold) {
        Versionold = versionold;
    }
}
