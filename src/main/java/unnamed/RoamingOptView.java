package unnamed;

import com.calravex.bean.RoamRadioBean;

/**
 * Callbacks of RoamingOptimizationPre: the roam radio settings read, or saved.
 */
public interface RoamingOptView extends LoadingView {
    void resultData(RoamRadioBean roamRadioBean);

    void saveSuccessful();
}
