/*
 * Callback through which the course categories screen receives its category list.
 */
package unnamed;

import com.calravex.bean.CertCategoryListBean;

import java.util.List;

/**
 * Course categories screen callbacks.
 */
public interface NetworkCourseView extends LoadingView {
    void resultCertCategoryList(List<CertCategoryListBean> certCategoryList);
}
