package unnamed;

import com.calravex.config.ConfigServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

/**
 * Holds the Retrofit that every API interface is created from: OkHttp with the session and cookie
 * interceptors, Gson, and RxJava Observables. The base URL is ConfigServer.API_BASE_DOMAIN; when
 * that setting changes, the next getInstance() builds a new client for it.
 */
public class ApiClient {
    public static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    public static ApiClient instance;
    public final String baseDomain;
    public final Gson gson;
    public final Retrofit retrofit;

    public ApiClient() {
        baseDomain = ConfigServer.API_BASE_DOMAIN;
        // org.json objects that callers put into body maps are written as the JSON they hold.
        gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(JSONObject.class,
                        (JsonSerializer<JSONObject>) (src, type, context) -> JsonParser.parseString(src.toString()))
                .create();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthHeaderInterceptor())
                .addInterceptor(new CookieInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseDomain + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null || !instance.baseDomain.equals(ConfigServer.API_BASE_DOMAIN)) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Retrofit getServiceFactory() {
        return retrofit;
    }

    /**
     * A map, list or bean as a JSON request body.
     */
    public RequestBody toRequestBody(Object body) {
        return RequestBody.create(JSON, gson.toJson(body));
    }

    public RequestBody toJsonBody(Object body) {
        return toRequestBody(body);
    }
}
