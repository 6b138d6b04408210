package unnamed;

import com.calravex.bean.BomRecommendBean;

/**
 * Callbacks AiBomEditPre reports to EditBomMainLevelFragment, EditBomHighLevelFragment.
 */
public interface AiBomEditView extends LoadingView {
    void resultBomRecommend(BomRecommendBean bomRecommendBean);
}
