package unnamed;

import com.calravex.bean.LiveEventBean;

import java.util.List;

/**
 * Live event list callbacks; dateType tells a first page from a further one.
 */
public interface LiveEventView extends LoadingView {
    void onLiveEventsLoaded(int dateType, List<LiveEventBean> liveEventBeans);
}
