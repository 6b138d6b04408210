package unnamed;

import android.content.Context;

import com.calravex.bean.DeviceBean;

import java.util.List;

/**
 * The topology screen's device counts: DeviceTopologyAdapter's rows (type icon, online count,
 * total), without a click action.
 */
public class DeviceStatisticsAdapter extends DeviceTopologyAdapter {
    public DeviceStatisticsAdapter(Context context, List<DeviceBean> devices) {
        super(context, devices, null);
    }
}
