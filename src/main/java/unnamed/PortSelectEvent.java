package unnamed;

/**
 * The ports chosen in the first and second port rows, comma separated.
 */
public class PortSelectEvent {
    private String firstPorts;
    private String secondPorts;

    public PortSelectEvent(String firstPorts, String secondPorts) {
        this.firstPorts = firstPorts;
        this.secondPorts = secondPorts;
    }

    public String getFirstPorts() {
        return firstPorts;
    }

    public String getSecondPorts() {
        return secondPorts;
    }
}
