/*
 * Callbacks for the recommend screen: the loaded BOM data and the BOM's Excel file URL.
 */
package unnamed;

import com.calravex.bean.ManyBomWithManyKindsProductBean;

/**
 * Callbacks BomRecommendedPre reports to BomRecommendActivity.
 */
public interface BomRecommendedView extends LoadingView {
    void getBomExcelUrlSuccessful(String url);
    void resultData(ManyBomWithManyKindsProductBean data);
}
