/*
 * Callbacks for the preview screen: the loaded BOM data, and a successful update together with the
 * returned file URL.
 */
package unnamed;

import com.calravex.bean.ManyBomWithManyKindsProductBean;

/**
 * Callbacks BomPreviewPre reports to BomPreviewActivity.
 */
public interface BomPreviewView extends LoadingView {
    void resultData(ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean);
    void updateSuccessful(String fileUrl);
}
