/*
 * Holds one roaming setting: a list of ApGroupBean entries, the apzone and sta strings, and an
 * enabled flag that starts false.
 */
package com.calravex.bean;

import java.util.List;

public class RoamRadioBean {

    private List<ApGroupBean> apgroup;  private String apzone;

    private String sta;


    private boolean enabled;
    public List<ApGroupBean> getApgroup() {
        return this.apgroup;
    }

    public String getApzone() {
        return this.apzone;
    }

    public String getSta() {
        return this.sta;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getApgroup.
     */
    public void setApgroup(List<ApGroupBean>  apgroup) {
        this.apgroup = apgroup;
    }

    public void setApzone(String apzone) {
        this.apzone = apzone;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }
}
