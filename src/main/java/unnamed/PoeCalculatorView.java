package unnamed;

import com.calravex.bean.APListBean;

import java.util.List;

/**
 * PoE budget screen callbacks: the access points that can be added.
 */
public interface PoeCalculatorView extends LoadingView {
    void resultData(List<APListBean> list);
}
