package unnamed;

import com.calravex.bean.SolarBean;

/**
 * Callbacks through which AlarmConfiguration2Pre reports to its screen.
 */
public interface AlarmConfiguration2View extends LoadingView {
    void resultSolar(SolarBean solarBean);
    void resultSolarReturn(Object dataBean);
}
