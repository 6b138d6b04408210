package unnamed;

import com.calravex.bean.IntegralRecordBean;

import java.util.List;

/**
 * Points record screen callbacks; action tells a first page from a further one.
 */
public interface PointsDetailsView extends LoadingView {
    void resultIntegralRecordPage(int action, List<IntegralRecordBean> list);
}
