package unnamed;

import com.calravex.bean.BomRecommendBean;

/**
 * Callbacks BomLevelPre reports to BomHighLevelFragment, BomMainLevelFragment.
 */
public interface BomLevelView extends LoadingView {
    void resultBomRecommend(BomRecommendBean data);
}
