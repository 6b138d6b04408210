/*
 * Holds a selection flag, a single port number and a list of ports, all through plain accessors.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class LagsBean implements Serializable {

    /**
     * isSelect is read by isSelect() and written by setSelect(), so bean tools see a property
     * named select.
     */
    private boolean isSelect;
    private int port;
    /**
     * setPorts stores the given list itself, so later changes to that list show through getPorts,
     * and a null list is kept as null.
     */
    private List<Integer> ports;

    public int getPort() {
        return port;
    }

    public List<Integer> getPorts() {
        return ports;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPorts(List<Integer> ports) {
        this.ports = ports;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
