package com.calravex.bean;

import java.io.Serializable;

/**
 * The cable test result of a port: the port number, the line state the device reports (for
 * example "normal", "open", "short") and the measured cable length in metres.
 */
public class LinestateBean implements Serializable {
    private int port;
    private String state;
    private int length;

    public int getPort() {
        return port;
    }

    public String getState() {
        return state;
    }

    public int getLength() {
        return length;
    }
}
