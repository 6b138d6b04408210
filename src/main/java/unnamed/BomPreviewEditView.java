/*
 * Callbacks for the preview edit screen: the BOM's Excel file URL, the loaded BOM data, and a
 * successful update.
 */
package unnamed;

import com.calravex.bean.ManyBomWithManyKindsProductBean;

/**
 * Callbacks BomPreviewEditPre reports to BomPreviewEditActivity.
 */
public interface BomPreviewEditView extends LoadingView {
    void getBomExcelUrlSuccessful(String url);
    void resultData(ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean);
    void updateSuccessful();
}
