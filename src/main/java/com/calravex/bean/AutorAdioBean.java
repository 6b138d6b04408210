/*
 * Bundles a channel-allocation flag with a CustomBean and an AutorScanBean. It holds both by
 * reference and adds no behaviour.
 */
package com.calravex.bean;

public class AutorAdioBean {

    /**
     * Defaults to false when never set.
     */
    private boolean allocatechannel;
    private CustomBean custom;
    private AutorScanBean scan;

    public CustomBean getCustom() {
        return custom;
    }

    public AutorScanBean getScan() {
        return scan;
    }

    public boolean isAllocatechannel() {
        return allocatechannel;
    }

    public void setAllocatechannel(boolean allocatechannel) {
        this.allocatechannel = allocatechannel;
    }

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    public void setScan(AutorScanBean scan) {
        this.scan = scan;
    }

}
