/*
 * Callbacks through which a port presenter reports port device lists, solar data and its trend, a
 * generic result, and text to show as a toast.
 */
package unnamed;

import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.SolarBean;
import com.calravex.bean.SolartrendBean;
import java.util.List;

/**
 * Callbacks the presenter delivers its results through.
 */
public interface PortInfoView extends LoadingView {
    void resultPortDeviceList(List<AddPortDeviceBean> list);
    void resultSolartrend(SolartrendBean solar);
    void resultSolartrendUrl();
    void resultSolar(SolarBean solar);
    void resultData(Object o);
    void showToast(String msg);
}
