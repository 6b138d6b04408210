/*
 * Wraps each router call in an Rx observable that runs the blocking OkHttp request once
 * subscribed, passes through RxSchedulers, and hands the parsed answer to the caller's subscriber.
 * One shared instance holds the session and a running request id. The login methods store the
 * session from their answer through a wrapping subscriber, so their answer must arrive before
 * later calls can send it. Argument objects become JSON through Gson, and a null argument is sent
 * as an empty object.
 */
package unnamed;

import com.calravex.bean.CountryCodeBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshLoginBean;
import com.calravex.bean.MeshNetworkBean;
import com.calravex.bean.MeshNetworkBean2;
import com.calravex.bean.MeshSystemStatusInformationBean;
import com.calravex.bean.ResultBeans;
import com.calravex.bean.ResultSubscriberBean;
import com.calravex.bean.SetMeshStatusBean;
import com.calravex.bean.WifiConfigureBean;
import com.calravex.config.ConfigServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * The mesh router's local JSON-RPC API at ConfigServer.getGatewayUrl() + "/ubus": each call posts
 * {"jsonrpc":"2.0","id":n,"method":"call","params":[session, object, method, args]} and the
 * answer is read whole into the caller's type. The session comes from meshLogin (or meshLogin2 on
 * newer firmware) and goes with every later call; before login it is the all-zero session.
 * Methods ending in 2 are the newer firmware's names for the same settings.
 */
public class MeshApi {
    /**
     * Sent as the session until a login answer supplies a string result.
     */
    private static final String NO_SESSION = "00000000000000000000000000000000";
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private static MeshApi instance;
    /**
     * One client, with 15-second connect and read timeouts, serves every call.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    /**
     * Both fields are read when a request body is built, not when it is sent, so a login answer
     * changes only the calls made after it arrives.
     */
    private String session = NO_SESSION;
    private int nextId = 1;

    /**
     * Lazy singleton; synchronized so that two first callers get the same instance and so share
     * one session and id counter.
     */
    public static synchronized MeshApi getInstance() {
        if (instance == null) {
            instance = new MeshApi();
        }
        return instance;
    }

    /**
     * The body and Request are built at once on the calling thread, while the network work waits
     * in fromCallable until the subscribe at the end.
     */
    private <T> void call(Subscriber<T> subscriber, Type type, String object, String method, Object args) {
        JsonArray params = new JsonArray();
        params.add(session);
        params.add(object);
        params.add(method);
        // Gson turns beans and lists into a JSON tree, so any argument type can be passed; null
        // sends {}.
        params.add(args == null ? new JsonObject() : gson.toJsonTree(args));
        JsonObject body = new JsonObject();
        body.addProperty("jsonrpc", "2.0");
        // Post-increment: with nextId 5 this request carries id 5 and the next call carries 6.
        body.addProperty("id", nextId++);
        body.addProperty("method", "call");
        body.add("params", params);
        Request request = new Request.Builder()
                .url(ConfigServer.getGatewayUrl() + "/ubus")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        // A status outside 2xx, or an absent body, becomes an IOException inside the callable;
        // that error and any Gson parse failure reach the subscriber's onError instead of being
        // thrown to the caller.
        Observable.fromCallable(() -> {
            // try-with-resources closes the response once the body string has been read and
            // parsed.
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("mesh " + object + "." + method + ": HTTP " + response.code());
                }
                T answer = gson.fromJson(response.body().string(), type);
                return answer;
            }
        }).compose(RxSchedulers.<T>applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pairs up keys with the values that follow them: args("a", "1", "b", "2") gives
     * {"a":"1","b":"2"}. A trailing key without a value is dropped, because the loop needs i + 1
     * inside the array. Every value is added as a string.
     */
    private static JsonObject args(String... pairs) {
        JsonObject args = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            args.addProperty(pairs[i], pairs[i + 1]);
        }
        return args;
    }

    /** Logs in as the router's administrator; the answer's result is the session kept for later calls. */
    public void meshLogin(Subscriber<MeshLoginBean> subscriber, int id) {
        // Resets the counter to the caller's id, so this login carries that id: with id 1, the
        // login sends 1 and the next call sends 2.
        nextId = id;
        // The bean's getResult is taken as the new session only when it is a String.
        call(keepingSession(subscriber, MeshLoginBean::getResult), MeshLoginBean.class, "session", "login", args("username", "admin", "password", ""));
    }

    /** The newer firmware's login: the answer's success flag, and its result the session kept for later calls. */
    public void meshLogin2(Subscriber<Object> subscriber) {
        // Parsed to Object, a JSON object comes back from Gson as a Map; its result entry becomes
        // the session only when it is a string, and any other answer leaves the session unchanged.
        call(keepingSession(subscriber, answer -> answer instanceof java.util.Map ? ((java.util.Map<?, ?>) answer).get("result") : null),
                Object.class, "session", "login2", args("username", "admin", "password", ""));
    }

    /** Passes each answer on to the subscriber after keeping the session it carries, if it carries one. */
    private <T> Subscriber<T> keepingSession(Subscriber<T> subscriber, Func1<T, Object> sessionOf) {
        // Forwards all three events unchanged; only onNext does extra work.
        Subscriber<T> keep = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T answer) {
                // A null answer skips the extractor, so a null can never reach sessionOf.
                Object result = answer == null ? null : sessionOf.call(answer);
                if (result instanceof String) {
                    // Stored before the caller's onNext runs, so calls made from inside that
                    // onNext already send the new session.
                    session = (String) result;
                }
                subscriber.onNext(answer);
            }
        };
        // Adding the wrapper to the caller's subscription means that unsubscribing the caller also
        // unsubscribes the wrapper, and with it the request.
        subscriber.add(keep);
        return keep;
    }

    public void getSkipWizard(Subscriber<Object> subscriber) {
        call(subscriber, Object.class, "wizard", "skip", null);
    }

    public void getMeshStatus(Subscriber<ResultBeans<MeshNetworkBean>> subscriber) {
        // A TypeToken is needed here because a class literal cannot carry the generic argument
        // that Gson needs to build the inner beans.
        call(subscriber, new TypeToken<ResultBeans<MeshNetworkBean>>() {}.getType(), "network", "status", null);
    }

    public void getMeshStatus2(Subscriber<MeshNetworkBean2> subscriber) {
        call(subscriber, MeshNetworkBean2.class, "network", "status2", null);
    }

    public void getMeshWinState(Subscriber<Object> subscriber) {
        call(subscriber, Object.class, "network", "wan_state", null);
    }

    public void getMeshWinState2(Subscriber<MeshSystemStatusInformationBean> subscriber) {
        call(subscriber, MeshSystemStatusInformationBean.class, "system", "status", null);
    }

    public void setMeshStatus(Subscriber<Object> subscriber, String oracleId, String deviceId, int uploadHeight) {
        // Both IDs go in as strings through args, and upload_height is then added as a JSON
        // number.
        JsonObject args = args("oracle_id", oracleId, "device_id", deviceId);
        args.addProperty("upload_height", uploadHeight);
        call(subscriber, Object.class, "network", "set_status", args);
    }

    public void setMeshWanStatic(Subscriber<Object> subscriber, MeshNetworkBean2 bean) {
        call(subscriber, Object.class, "network", "set_wan_static", bean);
    }

    public void setMeshWanDhcp(Subscriber<Object> subscriber, MeshNetworkBean2 bean) {
        call(subscriber, Object.class, "network", "set_wan_dhcp", bean);
    }

    public void setMeshWanPppoe(Subscriber<Object> subscriber, MeshNetworkBean2 bean) {
        call(subscriber, Object.class, "network", "set_wan_pppoe", bean);
    }

    public void getWifiConfigure(Subscriber<WifiConfigureBean> subscriber) {
        call(subscriber, WifiConfigureBean.class, "wireless", "get", null);
    }

    public void setWifiConfigure(Subscriber<Object> subscriber, WifiConfigureBean bean) {
        call(subscriber, Object.class, "wireless", "set", bean);
    }

    public void setMeshWiFi(Subscriber<Object> subscriber, List<SetMeshStatusBean> list) {
        JsonObject args = new JsonObject();
        // The list is sent as a JSON array under the wifi key, not as the whole argument object.
        args.add("wifi", gson.toJsonTree(list));
        call(subscriber, Object.class, "wireless", "set_mesh", args);
    }

    public void getCountryList(Subscriber<ResultSubscriberBean<MeshResponse>> subscriber, String region) {
        // Both country calls parse into the same generic wrapper, and each sends the region as its
        // only argument.
        call(subscriber, new TypeToken<ResultSubscriberBean<MeshResponse>>() {}.getType(), "country", "list", args("region", region));
    }

    public void getCountryCode(Subscriber<ResultSubscriberBean<MeshResponse>> subscriber, String region) {
        call(subscriber, new TypeToken<ResultSubscriberBean<MeshResponse>>() {}.getType(), "country", "get", args("region", region));
    }

    public void getCountryCode2(Subscriber<CountryCodeBean> subscriber) {
        call(subscriber, CountryCodeBean.class, "country", "get2", null);
    }

    public void setCountryCode(Subscriber<Object> subscriber, String countryCode, String fullCountryName) {
        call(subscriber, Object.class, "country", "set", args("code", countryCode, "country", fullCountryName));
    }

    public void setCountryCode2(Subscriber<Object> subscriber, CountryCodeBean bean) {
        call(subscriber, Object.class, "country", "set2", bean);
    }

    public void getMatchingStatus(Subscriber<MeshListBean> subscriber) {
        call(subscriber, MeshListBean.class, "mesh", "match_status", null);
    }
}
