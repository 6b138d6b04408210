package unnamed;

import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import java.util.List;

/**
 * A device's ports, port configs, down and up ports and PON line profiles after a reload.
 */
public class PortsUpdateEvent {
    private List<PortStatusBean> ports;
    private List<ConfigsPortBean> configs;
    private List<PortStatusBean> dPortBeanList;
    private List<PortStatusBean> uPortBeanList;
    private List<ProfilesBean> profilesBeans;

    public PortsUpdateEvent(List<PortStatusBean> ports, List<ConfigsPortBean> configs, List<PortStatusBean> dPortBeanList, List<PortStatusBean> uPortBeanList, List<ProfilesBean> profilesBeans) {
        this.ports = ports;
        this.configs = configs;
        this.dPortBeanList = dPortBeanList;
        this.uPortBeanList = uPortBeanList;
        this.profilesBeans = profilesBeans;
    }
}
