/*
 * Extends LoadingView with three callbacks: one delivering a URL string, one a
 * ManyBomWithManyKindsProductBean, one with no data.
 */
package unnamed;

import com.calravex.bean.ManyBomWithManyKindsProductBean;

/**
 * Callbacks AiBomPreviewEditPre reports to RecommendBomEditActivity.
 */
public interface AiBomPreviewEditView extends LoadingView {
    void getBomExcelUrlSuccessful(String url);
    void resultData(ManyBomWithManyKindsProductBean bomWithManyKindsProductBean);
    void updateSuccessful();
}
