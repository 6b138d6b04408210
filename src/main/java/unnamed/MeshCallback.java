/*
 * Callback interface for mesh-network results, extending LoadingView. Each method delivers one
 * kind of response; the parsed bean types differ per call, and the gateway variants add an
 * isGateway flag.
 */
package unnamed;

import com.calravex.bean.CountryCodeBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshLoginBean;
import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.bean.WifiConfigureBean;

public interface MeshCallback extends LoadingView {
    void resultMeshWinState(Object info, boolean isGateway);

    void resultMeshLogin(MeshLoginBean info);

    void resultMeshStatus(MeshNetworkBean info);

    void resultTodayCountryCode(MeshResponse info);

    void resultMatchingStatus(MeshListBean meshListBean);


    void resultSSIDConfigure(WifiConfigureBean info);

    void resultTodayCountryCode2(CountryCodeBean info);

    /**
     * Several methods take a plain Object, so implementers must check and cast the payload
     * themselves.
     */
    void resultCountryCode(Object info);

    void resultMeshWiFi(Object info);

    void resultMeshStatus2(MeshNetworkBean2 info);

    void resultCountryList(MeshResponse info);

    void resultGatewayLoginError();

    void resultWifiConfigure(Object info);

    void resultMeshLogin2(Object info);

    void resultMeshWinState2(MeshSystemStatusInformationBean info, boolean isGateway);
}
