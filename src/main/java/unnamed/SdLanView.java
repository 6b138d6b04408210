package unnamed;

import com.calravex.bean.SdLanListBean;

import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface SdLanView extends LoadingView {
    void resultData(List<SdLanListBean> list);

    void deleteSuccessful();
}
