package unnamed;

import com.calravex.bean.ActivityDetailBean;

/**
 * Video playback screen callbacks: the play record, and for an event's video the event and its
 * subscription.
 */
public interface VideoPlaybackView extends PlayRecordView, LoadingView {
    void resultActivityDetail(ActivityDetailBean detailBean);
    void resultActivitySubscribe(Object data);
    void resultCancelActivitySubscribe(Object data);
}
