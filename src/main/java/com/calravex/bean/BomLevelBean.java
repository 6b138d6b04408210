/*
 * Describes one BOM level with seven device roles: gateway, core switch, access switch, PoE
 * switch, and wall, ceiling and outdoor AP. Each role is stored as a model string, an int count
 * and an AtUseProductBean with the full product. The three parts of a role are set independently,
 * so nothing keeps the model string equal to the product's own model or the count consistent with
 * its num field. Counts default to 0 and details to null, so a role never filled reads as zero
 * units with no product.
 */
package com.calravex.bean;

public class BomLevelBean {

    /**
     * Gateway role: model name, unit count and product details. The same triple repeats below for
     * each role.
     */
    private String gatewayModel;
    private int gatewayNum;
    /**
     * Each details field is a shared reference to an AtUseProductBean, so editing that product
     * elsewhere changes what this level reports.
     */
    private AtUseProductBean gatewayDetails;
    /**
     * Core switch role, with the same model, count and details layout as the gateway.
     */
    private String coreSwitchModel;
    private int coreSwitchNum;
    private AtUseProductBean coreSwitchDetails;
    private String accessSwitchModel;
    private int accessSwitchNum;
    private AtUseProductBean accessSwitchDetails;
    private String poESwitchModel;
    private int poESwitchNum;
    private AtUseProductBean poESwitchDetails;
    private String wallAPModel;
    /**
     * Counts are plain ints with no range check, so negative or very large values are stored
     * unchanged.
     */
    private int wallAPNum;
    private AtUseProductBean wallAPDetails;
    /**
     * Ceiling, wall and outdoor AP roles each have their own triple; a role left unset reads 0
     * units and null details.
     */
    private String ceilingAPModel;
    private int ceilingAPNum;
    private AtUseProductBean ceilingAPDetails;
    private String outdoorAPModel;
    private int outdoorAPNum;
    private AtUseProductBean outdoorAPDetails;

    /**
     * Returns null when no product was set for the access switch role.
     */
    public AtUseProductBean getAccessSwitchDetails() {
        return accessSwitchDetails;
    }

    public String getAccessSwitchModel() {
        return accessSwitchModel;
    }

    public int getAccessSwitchNum() {
        return accessSwitchNum;
    }

    public AtUseProductBean getCeilingAPDetails() {
        return ceilingAPDetails;
    }

    public String getCeilingAPModel() {
        return ceilingAPModel;
    }

    public int getCeilingAPNum() {
        return ceilingAPNum;
    }

    public AtUseProductBean getCoreSwitchDetails() {
        return coreSwitchDetails;
    }

    public String getCoreSwitchModel() {
        return coreSwitchModel;
    }

    public int getCoreSwitchNum() {
        return coreSwitchNum;
    }

    public AtUseProductBean getGatewayDetails() {
        return gatewayDetails;
    }

    public String getGatewayModel() {
        return gatewayModel;
    }

    public int getGatewayNum() {
        return gatewayNum;
    }

    public AtUseProductBean getOutdoorAPDetails() {
        return outdoorAPDetails;
    }

    public String getOutdoorAPModel() {
        return outdoorAPModel;
    }

    public int getOutdoorAPNum() {
        return outdoorAPNum;
    }

    public AtUseProductBean getPoESwitchDetails() {
        return poESwitchDetails;
    }

    public String getPoESwitchModel() {
        return poESwitchModel;
    }

    public int getPoESwitchNum() {
        return poESwitchNum;
    }

    public AtUseProductBean getWallAPDetails() {
        return wallAPDetails;
    }

    public String getWallAPModel() {
        return wallAPModel;
    }

    public int getWallAPNum() {
        return wallAPNum;
    }

    /**
     * Replaces only the details; accessSwitchModel and accessSwitchNum keep their old values.
     */
    public void setAccessSwitchDetails(AtUseProductBean accessSwitchDetails) {
        this.accessSwitchDetails = accessSwitchDetails;
    }

    public void setAccessSwitchModel(String accessSwitchModel) {
        this.accessSwitchModel = accessSwitchModel;
    }

    public void setAccessSwitchNum(int accessSwitchNum) {
        this.accessSwitchNum = accessSwitchNum;
    }

    public void setCeilingAPDetails(AtUseProductBean ceilingAPDetails) {
        this.ceilingAPDetails = ceilingAPDetails;
    }

    public void setCeilingAPModel(String ceilingAPModel) {
        this.ceilingAPModel = ceilingAPModel;
    }

    public void setCeilingAPNum(int ceilingAPNum) {
        this.ceilingAPNum = ceilingAPNum;
    }

    public void setCoreSwitchDetails(AtUseProductBean coreSwitchDetails) {
        this.coreSwitchDetails = coreSwitchDetails;
    }

    public void setCoreSwitchModel(String coreSwitchModel) {
        this.coreSwitchModel = coreSwitchModel;
    }

    public void setCoreSwitchNum(int coreSwitchNum) {
        this.coreSwitchNum = coreSwitchNum;
    }

    public void setGatewayDetails(AtUseProductBean gatewayDetails) {
        this.gatewayDetails = gatewayDetails;
    }

    public void setGatewayModel(String gatewayModel) {
        this.gatewayModel = gatewayModel;
    }

    public void setGatewayNum(int gatewayNum) {
        this.gatewayNum = gatewayNum;
    }

    public void setOutdoorAPDetails(AtUseProductBean outdoorAPDetails) {
        this.outdoorAPDetails = outdoorAPDetails;
    }

    public void setOutdoorAPModel(String outdoorAPModel) {
        this.outdoorAPModel = outdoorAPModel;
    }

    public void setOutdoorAPNum(int outdoorAPNum) {
        this.outdoorAPNum = outdoorAPNum;
    }

    public void setPoESwitchDetails(AtUseProductBean poESwitchDetails) {
        this.poESwitchDetails = poESwitchDetails;
    }

    public void setPoESwitchModel(String poESwitchModel) {
        this.poESwitchModel = poESwitchModel;
    }

    /**
     * For example, setting poESwitchNum to 4 leaves poESwitchDetails untouched, so that product's
     * num can still read 0.
     */
    public void setPoESwitchNum(int poESwitchNum) {
        this.poESwitchNum = poESwitchNum;
    }

    public void setWallAPDetails(AtUseProductBean wallAPDetails) {
        this.wallAPDetails = wallAPDetails;
    }

    public void setWallAPModel(String wallAPModel) {
        this.wallAPModel = wallAPModel;
    }

    public void setWallAPNum(int wallAPNum) {
        this.wallAPNum = wallAPNum;
    }

    /**
     * Prints all twenty-one fields. Each details entry is printed by AtUseProductBean.toString,
     * which shows only id, urls, price, productName and num.
     */
    @Override
    public String toString() {
        return "BomLevelBean{" +
                "gatewayModel='" + gatewayModel + '\'' +
                ", gatewayNum=" + gatewayNum +
                ", gatewayDetails=" + gatewayDetails +
                ", coreSwitchModel='" + coreSwitchModel + '\'' +
                ", coreSwitchNum=" + coreSwitchNum +
                ", coreSwitchDetails=" + coreSwitchDetails +
                ", accessSwitchModel='" + accessSwitchModel + '\'' +
                ", accessSwitchNum=" + accessSwitchNum +
                ", accessSwitchDetails=" + accessSwitchDetails +
                ", poESwitchModel='" + poESwitchModel + '\'' +
                ", poESwitchNum=" + poESwitchNum +
                ", poESwitchDetails=" + poESwitchDetails +
                ", wallAPModel='" + wallAPModel + '\'' +
                ", wallAPNum=" + wallAPNum +
                ", wallAPDetails=" + wallAPDetails +
                ", ceilingAPModel='" + ceilingAPModel + '\'' +
                ", ceilingAPNum=" + ceilingAPNum +
                ", ceilingAPDetails=" + ceilingAPDetails +
                ", outdoorAPModel='" + outdoorAPModel + '\'' +
                ", outdoorAPNum=" + outdoorAPNum +
                ", outdoorAPDetails=" + outdoorAPDetails +
                '}';
    }
}
