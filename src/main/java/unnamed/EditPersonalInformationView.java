package unnamed;

import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.UserInfoBean;

/**
 * Personal information screen callbacks: the loaded info and the answer to saving it.
 */
public interface EditPersonalInformationView extends LoadingView {
    void resultUserInfo(UserInfoBean bean);

    void resultUpdateUserInfo(ApplyActivityBean bean);
}
