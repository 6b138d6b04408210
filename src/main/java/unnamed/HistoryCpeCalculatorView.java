package unnamed;

import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.RoamingTestRecordListBean;

import java.util.List;

/**
 * Saved CPE calculations screen callbacks: the list, one record, and the results of a rename or a
 * delete.
 */
public interface HistoryCpeCalculatorView extends LoadingView {
    void resultRoamingTestRecordList(List<RoamingTestRecordListBean> results, int flag);

    void resultRoamingDetail(CpeModelSelectionBean resultList);

    void deleteRecord(Object baseResponse);

    void improveRecord(Object baseResponse);
}
