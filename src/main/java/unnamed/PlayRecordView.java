package unnamed;

import com.calravex.bean.PlayRecordBean;

/**
 * Play record callbacks of a course video screen.
 */
public interface PlayRecordView extends LoadingView {
    void resultAddPlayRecord(Object result);
    void resultGetPlayRecord(PlayRecordBean playRecordBean);
}
