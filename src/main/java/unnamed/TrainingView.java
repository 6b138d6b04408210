/*
 * Each method hands one kind of loaded training-tab data to the screen. These sit on top of the
 * loading callbacks inherited from LoadingView.
 */
package unnamed;

import com.calravex.bean.GradeListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.HomeListBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.bean.VideoListBean;

import java.util.List;

/**
 * Training tab callbacks.
 */
public interface TrainingView extends LoadingView {
    void resultUserInfo(UserInfoBean data);
    void onGradeListLoaded(List<GradeListBean> data);
    void onVideoListLoaded(int index, List<VideoListBean> data);
    void resultGroupList(List<GroupBean> dataBean);
    void onParentTopologyLoaded(TopoPrarentInfoBean bean, List<GroupBean> data, int topoId);
    void onHomeListLoaded(List<HomeListBean> data);
}
