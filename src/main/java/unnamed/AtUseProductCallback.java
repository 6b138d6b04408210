/*
 * Loading view that also receives a list of AtUseProductBean results.
 */
package unnamed;

import com.calravex.bean.AtUseProductBean;

import java.util.List;

public interface AtUseProductCallback extends LoadingView {
    void resultData(List<AtUseProductBean> atUseProductBean);
}
