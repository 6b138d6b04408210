package unnamed;

import com.calravex.bean.GatewayLoginBean;

/**
 * The WLAN provisioning screen as WLANProjectPre drives it: the gateway login's answer, or a bare
 * error when the gateway could not be reached or answered nothing readable.
 */
public interface WLANProjectView extends LoadingView {

    void resultGatewayLogin(GatewayLoginBean gatewayLoginBean);

    void resultGatewayLoginError();
}
