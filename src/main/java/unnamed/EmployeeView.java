package unnamed;

import com.calravex.bean.EmployeeListBean;

import java.util.List;

/**
 * A page of employees; type is the presenter's state (100 refresh, 101 load more).
 */
public interface EmployeeView extends LoadingView {
    void resultData(int type, List<EmployeeListBean> data);
}
