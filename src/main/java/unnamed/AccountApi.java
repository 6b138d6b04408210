/*
 * Sends the account requests. Each method puts its arguments into a map or query parameters, hands
 * them to the Retrofit service, and subscribes the caller's subscriber, which receives the reply
 * or the failure. Nothing is returned, and the request starts as soon as subscribe runs.
 */
package unnamed;

import com.calravex.bean.ResultBean;
import com.calravex.bean.LoginTokenBean;

import java.util.HashMap;

import rx.Subscriber;

/**
 * Wrapper over AccountService, built like CalravexRequest: each method builds the request,
 * composes RxSchedulers.applySchedulers() and subscribes the caller's subscriber.
 */
public class AccountApi {
    public static AccountApi instance;
    public AccountService service;

    public AccountApi() {
        // The service is built per instance from ApiClient's factory. getInstance builds a new
        // instance each time, so each call through it also builds a new service.
        service = ApiClient.getInstance().getServiceFactory().create(AccountService.class);
    }

    // Always builds a fresh instance and stores it as the current one
    public static AccountApi getInstance() {
        return instance = new AccountApi();
    }

    /**
     * 登录
     *
     * @param loginType 0 密码登录，1 验证码登录
     * @param refKey    登录端，如 "web_app_user"
     */
    public void login(Subscriber<ResultBean<LoginTokenBean>> subscriber, String loginName, int loginType, String password, String code, String refKey) {
        // ApiClient turns this map into the request body. Both code and password are always sent,
        // as whatever the caller passed, whichever loginType is chosen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("loginType", loginType);
        params.put("password", password);
        params.put("code", code);
        params.put("refKey", refKey);
        service.login(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * 发送验证码（登录）
     */
    public void sendVerifyCode(Subscriber<ResultBean<Object>> subscriber, String target, int type) {
        HashMap<String, Object> params = new HashMap<>();
        // The target goes under the key email, whatever kind of value it is.
        params.put("email", target);
        params.put("type", type);
        service.sendVerifyCode(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * 发送验证码（注册、修改密码）
     */
    public void verifyCode(Subscriber<ResultBean<Object>> subscriber, String account, int type) {
        // Same endpoint and body as sendVerifyCode; type is the only value that differs between
        // the flows.
        sendVerifyCode(subscriber, account, type);
    }

    public void registerByEmail(Subscriber<ResultBean<Object>> subscriber, String email, String code, String password, String info) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        params.put("password", password);
        params.put("info", info);
        service.registerByEmail(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sets a new password for the account; the e-mailed code stands in for the old one.
     */
    public void changePassword(Subscriber<ResultBean<Object>> subscriber, String account, String password, String code) {
        HashMap<String, Object> params = new HashMap<>();
        // The account goes under the key email, the same key sendVerifyCode uses.
        params.put("email", account);
        params.put("password", password);
        params.put("code", code);
        service.changePassword(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void updateInfo(Subscriber<ResultBean<Object>> subscriber, String dialCode, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dialCode", dialCode);
        params.put("phone", phone);
        service.updateInfo(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Ends the session of the given login end (the refKey sent at login).
     */
    public void endType(Subscriber<ResultBean<Object>> subscriber, String sn) {
        // sn goes out as the loginDevice query parameter, and the request has no body.
        service.logout(sn)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void loginByQrCode(Subscriber<ResultBean<Object>> subscriber, String qrCode, int operationType) {
        // Both values travel as query parameters of a POST that has no body.
        service.scanLogin(qrCode, operationType)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }
}
