/*
 * Holds one plan result: ID, Status, Syncap, a Crontask flag, created and updated timestamps as
 * strings, and lists of PlanresultBean and ScanresultBean entries. The fields start with a capital
 * letter, and the setters use this because their parameters share those exact names.
 */
package com.calravex.bean;

import java.util.List;

public class RadioPlanResultBean {

    private String CreatedAt;
    /**
     * Crontask is a boolean, so its getter is isCrontask rather than getCrontask.
     */
    private boolean Crontask;
    private int ID;
    private int Status;
    private int Syncap;
    private String UpdatedAt;
    /**
     * Both lists are kept by reference and stay null until set. Nothing links their sizes to each
     * other or to Syncap.
     */
    private List<PlanresultBean> Planresult;
    private List<ScanresultBean> Scanresult;

    public String getCreatedAt() {
        return CreatedAt;
    }

    public int getID() {
        return ID;
    }

    public List<PlanresultBean> getPlanresult() {
        return Planresult;
    }

    public List<ScanresultBean> getScanresult() {
        return Scanresult;
    }

    public int getStatus() {
        return Status;
    }

    public int getSyncap() {
        return Syncap;
    }

    public String getUpdatedAt() {
        return UpdatedAt;
    }

    public boolean isCrontask() {
        return Crontask;
    }

    public void setCreatedAt(String CreatedAt) {
        this.CreatedAt = CreatedAt;
    }

    public void setCrontask(boolean Crontask) {
        this.Crontask = Crontask;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPlanresult(List<PlanresultBean> Planresult) {
        this.Planresult = Planresult;
    }

    public void setScanresult(List<ScanresultBean> Scanresult) {
        this.Scanresult = Scanresult;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSyncap(int Syncap) {
        this.Syncap = Syncap;
    }

    public void setUpdatedAt(String UpdatedAt) {
        this.UpdatedAt = UpdatedAt;
    }


}
