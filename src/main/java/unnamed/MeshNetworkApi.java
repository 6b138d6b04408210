/*
 * Builds a Retrofit client for the router's eweb address and exposes its login, mesh matching and
 * mesh mate endpoints as methods that subscribe the caller's subscriber. Each method composes
 * RxSchedulers.applySchedulers before subscribing. getInstance rebuilds the cached instance
 * whenever the eweb address differs from the one it was built with, so callers should fetch it
 * through getInstance each time rather than keep it.
 */
package unnamed;

import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshMateBean;
import com.calravex.config.ConfigServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscriber;

/**
 * The mesh router's own web API, reached through the eweb address the cloud gave
 * (ConfigServer.getEwebUrl). Older firmware answers under api/, newer under api/v2/; the answers
 * are the router's JSON, without the cloud's envelope.
 */
public class MeshNetworkApi {
    public static MeshNetworkApi instance;
    /**
     * Kept exactly as given, without the added slash, so that getInstance can compare it with the
     * current eweb address.
     */
    private final String baseUrl;
    private final Service service;

    interface Service {
        @POST("api/login")
        Observable<Object> login(@Body Map<String, String> body);

        @POST("api/v2/login")
        Observable<Object> login2(@Body Map<String, String> body);

        @POST("api/mesh/match")
        Observable<Object> startMatching(@Body Map<String, String> body);

        @GET("api/mesh/match")
        Observable<MeshListBean> matchingStatus();

        @POST("api/v2/mesh/mate")
        Observable<Object> setMeshMate(@Body Map<String, String> body);

        @GET("api/v2/mesh/mate")
        Observable<MeshMateBean> getMeshMate();
    }

    private MeshNetworkApi(String baseUrl) {
        this.baseUrl = baseUrl;
        // Each instance gets its own client with 15-second connect and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit needs a base URL that ends in a slash, so an address without one gets it
        // appended; the relative api/ paths then resolve beneath it.
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /** A new client whenever the eweb address has changed since the last call. */
    public static synchronized MeshNetworkApi getInstance() {
        // A changed address replaces the instance, so the next call goes to the new router
        // address.
        if (instance == null || !instance.baseUrl.equals(ConfigServer.getEwebUrl)) {
            instance = new MeshNetworkApi(ConfigServer.getEwebUrl);
        }
        return instance;
    }

    /**
     * Builds the login body {"password": value}, shared by both login versions.
     */
    private static Map<String, String> password(String password) {
        Map<String, String> body = new HashMap<>();
        body.put("password", password);
        return body;
    }

    public void loginEweb(Subscriber<Object> subscriber, String password) {
        service.login(password(password)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void loginEweb2(Subscriber<Object> subscriber, String password) {
        service.login2(password(password)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getStartMatching(Subscriber<Object> subscriber) {
        // An empty map is sent as an empty JSON object, so the POST carries a body with no fields.
        service.startMatching(new HashMap<>()).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getMatchingStatus(Subscriber<MeshListBean> subscriber) {
        service.matchingStatus().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void setMeshMate(Subscriber<Object> subscriber) {
        // Posts an empty object, like startMatching; its GET counterpart reads the state back as a
        // MeshMateBean.
        service.setMeshMate(new HashMap<>()).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getMeshMate(Subscriber<MeshMateBean> subscriber) {
        service.getMeshMate().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }
}
