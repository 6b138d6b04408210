/*
 * Extends BaseView with two results: the loaded AtUseProductBean list and a message to show as a
 * toast.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * Callbacks SaleForeComparisonPre reports to SaleForeComparisonFragment.
 */
public interface SaleForeComparisonView extends BaseView {
    void resultData(List<AtUseProductBean> rDlist);
    void showToast(String msg);
}
