package unnamed;

import com.calravex.bean.ApplyDetailBean;

/**
 * Shows an event application and is told when it was answered.
 */
public interface ApplicationReviewView extends LoadingView {
    void resultApplyDetail(ApplyDetailBean bean);
    void updateLetterSuccessful();
}
