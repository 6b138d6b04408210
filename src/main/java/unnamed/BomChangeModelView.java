package unnamed;

import com.calravex.bean.AtUseProductBean;
import java.util.List;

/**
 * Callbacks BomChangeModelPre reports to BomChangeModelActivity.
 */
public interface BomChangeModelView extends LoadingView {
    void resultData(List<AtUseProductBean> data);
}
