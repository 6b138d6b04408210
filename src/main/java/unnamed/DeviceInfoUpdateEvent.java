/*
 * Pairs a device serial number with an edited host name, both fixed at construction.
 */
package unnamed;

/**
 * A device's hostname was edited.
 */
public class DeviceInfoUpdateEvent {
    private String sn;
    private String hostName;

    public DeviceInfoUpdateEvent(String sn, String hostName) {
        this.sn = sn;
        this.hostName = hostName;
    }
}
