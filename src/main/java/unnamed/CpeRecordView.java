package unnamed;

import com.calravex.bean.CpeRecordListBean;

import java.util.List;

/**
 * Saved CPE install records screen callbacks: one page of records, type telling refresh from more.
 */
public interface CpeRecordView extends LoadingView {
    void resultData(int type, List<CpeRecordListBean> data);
}
