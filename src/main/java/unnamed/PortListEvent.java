/*
 * Carries one switch's port lists in a single object: port status, port configs, two further
 * status lists, and line profiles. The constructor stores each list by reference and the getters
 * return those same lists. Changes made by a receiver are therefore seen by the sender, and any of
 * them may be null.
 */
package unnamed;

import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.PortStatusBean;
import com.calravex.bean.ProfilesBean;
import java.util.List;

/**
 * A switch's ports, port configs, up and down ports and PON line profiles.
 */
public class PortListEvent {
    private List<PortStatusBean> portStatusList;
    private List<ConfigsPortBean> configsPortList;
    /**
     * Has the same element type as portStatusList. The two lists below are filled by the sender,
     * and nothing here checks how they relate to the full status list.
     */
    private List<PortStatusBean> dPortBeanList;
    private List<PortStatusBean> uPortBeanList;
    private List<ProfilesBean> profilesBeans;

    public PortListEvent(List<PortStatusBean> portStatusList, List<ConfigsPortBean> configsPortList, List<PortStatusBean> dPortBeanList, List<PortStatusBean> uPortBeanList, List<ProfilesBean> profilesBeans) {
        this.portStatusList = portStatusList;
        this.configsPortList = configsPortList;
        this.dPortBeanList = dPortBeanList;
        this.uPortBeanList = uPortBeanList;
        this.profilesBeans = profilesBeans;
    }

    public List<PortStatusBean> getPortStatusList() {
        return portStatusList;
    }

    public List<ConfigsPortBean> getConfigsPortList() {
        return configsPortList;
    }

    public List<PortStatusBean> getDPortBeanList() {
        return dPortBeanList;
    }

    public List<PortStatusBean> getUPortBeanList() {
        return uPortBeanList;
    }

    public List<ProfilesBean> getProfilesBeans() {
        return profilesBeans;
    }
}
