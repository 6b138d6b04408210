// Stand-in for a mesh router reached through the cloud's eweb tunnel (not the real device or service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cloud side: a project's info (GET groups/{ID}, with its web password), the eweb address of a
 * device (GET devices/eweb?sn=, pointing back at this server's eweb/{SN}/ paths) and the devices
 * bound to a group (POST groups/bind/device, stored as sent). The router side, answered plainly
 * (no envelope) under eweb/{SN}/: login with the web password (api/login on older firmware,
 * api/v2/login on newer; the other answers 404), start pairing and read the clients found
 * (api/mesh/match, or api/v2/mesh/mate). Pairing finds the clients waiting near the router.
 */
public class MeshEndpoints {
    /** A mesh router as the stand-in keeps it. */
    public static class Router {
        public String password;
        /** 0: older firmware (api/...), 1: newer (api/v2/...). */
        public int firmware;
        public boolean matching;
        /** Clients waiting to pair: {sn, mac, hostname, time}. */
        public final List<JsonObject> nearby = new CopyOnWriteArrayList<>();
        public int logins;
    }

    /** Group id -> its project info (ProjectInfoBean's JSON). */
    public final Map<Integer, JsonObject> projects = new ConcurrentHashMap<>();
    /** Router SN -> router. */
    public final Map<String, Router> routers = new ConcurrentHashMap<>();
    /** Bind requests as sent (AutoDeviceBean's JSON). */
    public final List<JsonElement> bound = new CopyOnWriteArrayList<>();

    private final com.google.gson.Gson gson;

    MeshEndpoints(CloudStub stub) {
        gson = stub.gson;
        stub.route("GET", "groups/{ID}", call -> {
            JsonObject project = projects.get(Integer.parseInt(call.path("ID")));
            if (project == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "not_found");
            return project;
        });
        stub.route("GET", "devices/eweb", call -> {
            JsonObject eweb = new JsonObject();
            String sn = call.need("sn");
            if (routers.containsKey(sn)) {
                eweb.addProperty("status", "ok");
                eweb.addProperty("eweb", stub.baseUrl() + "/eweb/" + sn);
            } else {
                throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "offline");
            }
            return eweb;
        });
        stub.route("POST", "groups/bind/device", call -> {
            bound.add(call.body);
            return null;
        });
        stub.route("POST", "eweb/{SN}/api/login", call -> login(call, 0));
        stub.route("POST", "eweb/{SN}/api/v2/login", call -> login(call, 1));
        stub.route("POST", "eweb/{SN}/api/mesh/match", call -> start(call, 0));
        stub.route("POST", "eweb/{SN}/api/v2/mesh/mate", call -> start(call, 1));
        stub.route("GET", "eweb/{SN}/api/mesh/match", call -> found(call, 0));
        stub.route("GET", "eweb/{SN}/api/v2/mesh/mate", call -> found(call, 1));
    }

    private Router router(CloudStub.Call call, int firmware) {
        Router router = routers.get(call.path("SN"));
        return router != null && router.firmware == firmware ? router : null;
    }

    private Object login(CloudStub.Call call, int firmware) {
        Router router = router(call, firmware);
        if (router == null) return new CloudStub.Plain(404, new JsonObject());
        JsonObject answer = new JsonObject();
        if (router.password == null || !router.password.equals(call.str("password"))) {
            answer.addProperty("error", "wrong password");
            return new CloudStub.Plain(401, answer);
        }
        router.logins++;
        answer.addProperty("result", "ok");
        return new CloudStub.Plain(200, answer);
    }

    private Object start(CloudStub.Call call, int firmware) {
        Router router = router(call, firmware);
        if (router == null) return new CloudStub.Plain(404, new JsonObject());
        router.matching = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        return new CloudStub.Plain(200, answer);
    }

    private Object found(CloudStub.Call call, int firmware) {
        Router router = router(call, firmware);
        if (router == null) return new CloudStub.Plain(404, new JsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("sn", call.path("SN"));
        answer.addProperty("inprocess", router.matching);
        answer.add("client", gson.toJsonTree(router.matching ? new ArrayList<>(router.nearby) : new ArrayList<>()));
        return new CloudStub.Plain(200, answer);
    }
}
