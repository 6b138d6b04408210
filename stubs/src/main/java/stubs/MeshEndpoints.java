// Stand-in for a mesh router reached through the cloud's eweb tunnel (not the real device or service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cloud side: a project's info (GET groups/{ID}, with its web password), the eweb address of a
 * device (GET devices/eweb?sn=, pointing back at this server's eweb/{SN}/ paths, "pend" while the
 * channel opens) and the devices
 * bound to a group (POST groups/bind/device, stored as sent). The router side, answered plainly
 * (no envelope) under eweb/{SN}/: login with the web password (api/login on older firmware,
 * api/v2/login on newer; the other answers 404), start pairing and read the clients found
 * (api/mesh/match, or api/v2/mesh/mate). Pairing finds the clients waiting near the router.
 * The local router (POST ubus, MeshApi's JSON-RPC at the gateway address): see local().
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
        /** Eweb requests still answered "pend" while the cloud opens the channel. */
        public int pending;
    }

    /** Group id -> its project info (ProjectInfoBean's JSON). */
    public final Map<Integer, JsonObject> projects = new ConcurrentHashMap<>();
    /** Router SN -> router. */
    public final Map<String, Router> routers = new ConcurrentHashMap<>();
    /** The local mesh router (MeshApi's JSON-RPC at the gateway address, POST ubus): its admin password and sessions. */
    public String localPassword = "";
    public final Set<String> sessions = ConcurrentHashMap.newKeySet();
    /** "object.method" of each setting the local router was told -> its arguments as sent. */
    public final Map<String, JsonElement> localSettings = new ConcurrentHashMap<>();
    /** Bind requests as sent (AutoDeviceBean's JSON). */
    public final List<JsonElement> bound = new CopyOnWriteArrayList<>();

    private final com.google.gson.Gson gson;

    MeshEndpoints(CloudStub stub) {
        gson = stub.gson;
        stub.route("GET", "groups/{ID}", call -> {
            JsonObject project = projects.get(Integer.parseInt(call.path("ID")));
            if (project == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The project was not found.");
            return project;
        });
        stub.route("GET", "devices/eweb", call -> {
            JsonObject eweb = new JsonObject();
            String sn = call.need("sn");
            if (routers.containsKey(sn) && routers.get(sn).pending > 0) {
                routers.get(sn).pending--;
                eweb.addProperty("status", "pend");
            } else if (routers.containsKey(sn)) {
                eweb.addProperty("status", "ok");
                eweb.addProperty("eweb", stub.baseUrl() + "/eweb/" + sn);
            } else {
                throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "offline");
            }
            return eweb;
        });
        stub.route("POST", "groups/bind/device", call -> {
            bound.add(call.body);
            stub.projects.bind(call.body);
            return null;
        });
        stub.route("POST", "ubus", call -> local(call));
        stub.route("POST", "eweb/{SN}/api/login", call -> login(call, 0));
        stub.route("POST", "eweb/{SN}/api/v2/login", call -> login(call, 1));
        stub.route("POST", "eweb/{SN}/api/mesh/match", call -> start(call, 0));
        stub.route("POST", "eweb/{SN}/api/v2/mesh/mate", call -> start(call, 1));
        stub.route("GET", "eweb/{SN}/api/mesh/match", call -> found(call, 0));
        stub.route("GET", "eweb/{SN}/api/v2/mesh/mate", call -> found(call, 1));
    }

    /**
     * The local router's JSON-RPC: session.login/login2 give a session for the admin password;
     * other calls need one. A method starting with "set" stores its arguments under
     * "object.get..." names (set -> get, set_x -> get_x) and answers ok; any other method reports
     * what was stored under its own name, or an empty object.
     */
    private Object local(CloudStub.Call call) {
        JsonObject request = call.body.getAsJsonObject();
        com.google.gson.JsonArray params = request.getAsJsonArray("params");
        String session = params.get(0).getAsString(), object = params.get(1).getAsString(), method = params.get(2).getAsString();
        JsonElement args = params.get(3);
        JsonObject answer = new JsonObject();
        answer.addProperty("jsonrpc", "2.0");
        answer.add("id", request.get("id"));
        if (object.equals("session")) {
            if (!localPassword.equals(args.getAsJsonObject().get("password").getAsString())) {
                answer.add("result", com.google.gson.JsonNull.INSTANCE);
                answer.addProperty("success", false);
                return new CloudStub.Plain(200, answer);
            }
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            sessions.add(token);
            answer.addProperty("result", token);
            answer.addProperty("success", true);
            return new CloudStub.Plain(200, answer);
        }
        if (!sessions.contains(session)) {
            answer.addProperty("error", "access denied");
            return new CloudStub.Plain(403, answer);
        }
        if (method.startsWith("set")) {
            localSettings.put(object + ".get" + method.substring(3), args);
            answer.addProperty("result", "ok");
            answer.addProperty("success", true);
        } else {
            // The app reads some answers from "result", the status calls from "status", the rest
            // from the answer's own fields: the stored object is given in all three places.
            JsonElement stored = localSettings.getOrDefault(object + "." + method, new JsonObject());
            if (stored.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : stored.getAsJsonObject().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
            }
            answer.add("result", stored);
            answer.add("status", stored);
        }
        return new CloudStub.Plain(200, answer);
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
