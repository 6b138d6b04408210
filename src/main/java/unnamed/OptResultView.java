package unnamed;

import com.calravex.bean.RadioPlanResultBean;

import java.util.List;

/**
 * Callbacks of OptResultPre: a page of radio plan results, status telling a reload from a next page.
 */
public interface OptResultView extends LoadingView {
    void resultData(int status, List<RadioPlanResultBean> results);
}
