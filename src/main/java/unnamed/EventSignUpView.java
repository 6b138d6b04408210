/*
 * Callbacks through which sign-up, cancellation and user-info results reach the sign-up screen,
 * alongside LoadingView's callbacks.
 */
package unnamed;

import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.UserInfoBean;

/**
 * Event sign-up screen callbacks.
 */
public interface EventSignUpView extends LoadingView {
    void resultApplyActivity(ApplyActivityBean bean);
    void cancelApplyActivity(ApplyActivityBean bean);
    void resultUserInfo(UserInfoBean userInfo);
}
