/*
 * Sends the user account requests (SMS code, registration, login, password reset) as a map of
 * named fields that ApiClient turns into a request body. Each request is posted through the
 * Retrofit service made in the constructor. Results reach the caller only through the Subscriber
 * it passes in; nothing is returned or kept here.
 */
package unnamed;

import com.calravex.bean.ResultBean;
import com.calravex.bean.TokenBean;

import java.util.HashMap;

import rx.Subscriber;

/**
 * Wrapper over RegisterService, built like AccountApi: each method builds the request, composes
 * RxSchedulers.applySchedulers() and subscribes the caller's subscriber.
 */
public class RegisterApi {
    /**
     * Overwritten by each getInstance call; nothing in this class reads it.
     */
    public static RegisterApi instance;
    public RegisterService service;

    /**
     * Each instance asks ApiClient's service factory for its own RegisterService.
     */
    public RegisterApi() {
        service = ApiClient.getInstance().getServiceFactory().create(RegisterService.class);
    }

    /**
     * Builds a fresh RegisterApi, and with it a fresh service, on every call instead of returning
     * the stored one.
     */
    public static RegisterApi getInstance() {
        return instance = new RegisterApi();
    }

    /**
     * 发送短信验证码
     *
     * @param type 用途，如 "register"、"change_password"
     */
    public void sendSms(Subscriber<ResultBean<Object>> subscriber, String phone, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        service.sendSms(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends the same request as sendSms with the same arguments, so the two names are
     * interchangeable.
     */
    public void requestSmsCode(Subscriber<ResultBean<Object>> subscriber, String phone, String type) {
        sendSms(subscriber, phone, type);
    }

    public void registerUser(Subscriber<ResultBean<TokenBean>> subscriber, String username, String verificationCode, String password, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("verificationCode", verificationCode);
        params.put("password", password);
        params.put("code", code);
        service.register(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * A null refKey is still put into the HashMap under its key; how the body encodes it is up to
     * toRequestBody.
     */
    public void login(Subscriber<ResultBean<TokenBean>> subscriber, String username, String password, String code, String refKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("code", code);
        params.put("refKey", refKey);
        service.login(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * The account goes out under the key username, the same key that login and registerUser use.
     */
    public void resetPassword(Subscriber<ResultBean<Object>> subscriber, String account, String password, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", account);
        params.put("password", password);
        params.put("code", code);
        service.resetPassword(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }
}
