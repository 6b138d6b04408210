/*
 * A loading view that also receives one page of video items together with the page count.
 */
package unnamed;

import com.calravex.bean.VideoListBean;

import java.util.List;

public interface VideoListCallback extends LoadingView {
    void onVideoListLoaded(int pageCount, List<VideoListBean> list);
}
