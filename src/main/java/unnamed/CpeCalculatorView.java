package unnamed;

import com.calravex.bean.CpeModelSelectionBean;

/**
 * CPE calculator screen callbacks: the recommended models and the share link of a selection.
 */
public interface CpeCalculatorView extends LoadingView {
    void resultCpeModelSelection(CpeModelSelectionBean cpeModelSelectionBean);

    void resultCpeIpcShareUrl(CpeModelSelectionBean cpeModelSelectionBean);
}
