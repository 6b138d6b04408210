/*
 * Declares the results pushed back to the device screen: version info, employee info, topology
 * images, groups, a window bean, an S3 key payload, and a project deletion by id. Loading signals
 * come through the inherited LoadingView callbacks.
 */
package unnamed;

import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.ToPoImageBean;
import com.calravex.bean.WindowBean;
import java.util.List;

/**
 * Callbacks through which ProJectDevicePre reports to its screen.
 */
public interface ProjectDeviceView extends LoadingView {
    void onQueryVersion(QueryVersionBean queryVersionBean);
    void delProject(int id);
    void resultEmployeeInfo(EmployeeInfoBean employeeInfoBean);
    void updateMap(List<ToPoImageBean> list);
    void resultData(List<GroupBean> groups);
    void onWindow(WindowBean windowBean);
    void onS3Key(Object data);
}
