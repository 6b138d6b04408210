/*
 * Callback through which loaded event details reach the event screen.
 */
package unnamed;

import com.calravex.bean.ActivityDetailBean;

/**
 * Event details screen callbacks.
 */
public interface EventInformationView extends LoadingView {
    void resultActivityDetail(ActivityDetailBean bean);
}
