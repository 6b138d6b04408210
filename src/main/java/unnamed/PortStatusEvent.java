package unnamed;

import com.calravex.bean.PortStatusBean;
import java.util.List;

/**
 * The ports chosen for a VLAN mode: type 0 access, otherwise trunk.
 */
public class PortStatusEvent {
    private int type;
    private List<PortStatusBean> portList;

    public PortStatusEvent(int type, List<PortStatusBean> portList) {
        this.type = type;
        this.portList = portList;
    }

    public int getType() {
        return type;
    }

    public List<PortStatusBean> getPortList() {
        return portList;
    }
}
