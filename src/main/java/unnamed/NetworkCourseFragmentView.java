package unnamed;

import com.calravex.bean.TestInfoBean;
import com.calravex.bean.VideoListByAppBean;

import java.util.List;

/**
 * One course category page: its videos and its exam.
 */
public interface NetworkCourseFragmentView extends LoadingView {
    void onVideoListLoaded(List<VideoListByAppBean> videoListByAppBeans);
    void onTestInfoLoaded(TestInfoBean testInfoBean);
}
