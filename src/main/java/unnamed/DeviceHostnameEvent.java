/*
 * Holds a device serial number and its new host name, both set once in the constructor and read
 * through the two getters.
 */
package unnamed;

/**
 * A device got a new hostname.
 */
public class DeviceHostnameEvent {
    private String sn;
    private String hostname;

    public DeviceHostnameEvent(String sn, String hostname) {
        this.sn = sn;
        this.hostname = hostname;
    }

    public String getSn() {
        return sn;
    }

    public String getHostname() {
        return hostname;
    }
}
