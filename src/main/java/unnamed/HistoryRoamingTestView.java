package unnamed;

import com.calravex.bean.RoamingTestRecordListBean;
import com.calravex.bean.SubmitRoamingTestResult;

import java.util.List;

/**
 * Callbacks of HistoryRoamingTestPre: a record's detail, a page of records, a delete and a rename.
 */
public interface HistoryRoamingTestView extends LoadingView {
    void resultRoamingDetail(SubmitRoamingTestResult result);

    void deleteRecord(Object result);

    void improveRecord(Object result);

    void resultRoamingTestRecordList(List<RoamingTestRecordListBean> results, int status);
}
