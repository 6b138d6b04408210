/*
 * Receives a request's result, error text or toast message, besides LoadingView's callbacks.
 */
package unnamed;

import com.calravex.bean.RequestMessageBean;

public interface  RequestCallback extends LoadingView {
    void resultData(RequestMessageBean requestMessageBean);
    void showError(String error);
    void showToast(String msg);
}
