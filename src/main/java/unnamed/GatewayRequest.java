/*
 * Reaches the gateway through a Retrofit service that returns RxJava 1 observables, over an OkHttp
 * client with 15-second connect and read timeouts. getInstance keeps one client and rebuilds it
 * whenever ConfigServer.getGatewayUrl() returns a different address. getNetworkStatus sends
 * ConfigServer.COOKIE as it stands, so it carries a session only after a successful login. Both
 * calls pass their results through RxSchedulers.applySchedulers() to the caller's Subscriber.
 */
package unnamed;

import com.calravex.bean.GatewayLoginBean;
import com.calravex.bean.NetworkStatusBean;
import com.calravex.config.ConfigServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscriber;

/**
 * The WLAN gateway's local web API at ConfigServer.getGatewayUrl(): login (its session cookie is
 * kept in ConfigServer.COOKIE for the later /api/network calls) and the system status.
 */
public class GatewayRequest {
    public static GatewayRequest instance;
    private final String baseUrl;
    private final Service service;

    interface Service {
        @POST("api/login")
        Observable<Response<GatewayLoginBean>> login(@Body Map<String, String> body);

        @GET("api/status")
        Observable<NetworkStatusBean> status(@Header("Cookie") String cookie);
    }

    private GatewayRequest(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /** A new client whenever the gateway address has changed since the last call. */
    public static synchronized GatewayRequest getInstance() {
        String url = ConfigServer.getGatewayUrl();
        // Compares the address text with equals, so the client is rebuilt only when the address
        // changes. The method is synchronized so concurrent callers go through one
        // check-and-replace at a time.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new GatewayRequest(url);
        }
        return instance;
    }

    public void login(Subscriber<GatewayLoginBean> subscriber, String username, String password) {
        Map<String, String> body = new HashMap<>();
        body.put("username", username);
        body.put("password", password);
        // The whole Response is requested so that its headers are readable. A non-2xx status
        // becomes an HttpException delivered to the subscriber's onError.
        service.login(body).flatMap(response -> {
            if (!response.isSuccessful()) {
                return Observable.<GatewayLoginBean>error(new HttpException(response));
            }
            List<String> cookies = response.headers().values("Set-Cookie");
            if (!cookies.isEmpty()) {
                // Keeps only the name=value part of the first Set-Cookie header, so 'sid=abc;
                // Path=/; HttpOnly' becomes 'sid=abc'. With no Set-Cookie header, the previous
                // COOKIE stays unchanged.
                ConfigServer.COOKIE = cookies.get(0).split(";")[0];
            }
            return Observable.just(response.body());
        }).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getNetworkStatus(Subscriber<NetworkStatusBean> subscriber) {
        // Reads COOKIE at call time, so a login that finishes later does not affect this request.
        service.status(ConfigServer.COOKIE).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }
}
