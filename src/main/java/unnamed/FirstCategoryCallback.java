/*
 * Callback that extends the loading view and receives the list of first-level category beans.
 */
package unnamed;

import com.calravex.bean.FirstCategoryBean;

import java.util.List;

public interface FirstCategoryCallback extends LoadingView {
    void resultFirstCategory(List<FirstCategoryBean> firstCategoryBeen);
}
