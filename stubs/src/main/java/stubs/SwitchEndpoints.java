// Stand-in for the cloud back end's switch, PON and SD-LAN device commands (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the device endpoints of the switch screens. A device is the JSON object
 * "GET devices?sn=" answers (the app's DeviceInfoBean: ports, configs, vlans, lags, profiles,
 * protectGroup, autocfg, linestate...), put in by a test or the start command. The commands are
 * plain: each is logged in {@link #commands} and applied to the stored device at once, so the
 * next read reports it back, the way the device would after applying it. A cable test reports a
 * line state for each port asked: "normal" with the port's "length" when it has a link, else
 * "open".
 */
public class SwitchEndpoints {
    /** Serial number -> the device's state. */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** SD-LAN networks, as the app's SdLanListBean reads them. */
    public final List<JsonObject> sdLans = new CopyOnWriteArrayList<>();
    /** Devices that can join an SD-LAN, as SdLanDeviceListBean reads them. */
    public final List<JsonObject> sdLanDevices = new CopyOnWriteArrayList<>();
    /** SD-LAN id -> its member devices (SdLanDeviceListBean's JSON), as its info lists them. */
    public final Map<Integer, JsonArray> sdLanMembers = new ConcurrentHashMap<>();
    /** Devices marked on switch ports (the app's AddPortDeviceBean), by switch serial (projectId) and portNum. */
    public final List<JsonObject> portDevices = new CopyOnWriteArrayList<>();
    /** Every command received, as "path action sn body". */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    SwitchEndpoints(CloudStub stub) {
        stub.route("GET", "devices", call -> device(call));
        stub.route("POST", "devices/configvlan", call -> configVlan(log(call), device(call)));
        stub.route("POST", "devices/configport", call -> configPort(log(call), device(call)));
        stub.route("POST", "devices/checklink", call -> checkLink(log(call), device(call)));
        stub.route("POST", "devices/config_protect", call -> keyed(log(call), device(call), "protectGroup", "name"));
        stub.route("POST", "devices/config_profile", call -> keyed(log(call), device(call), "profiles", "profileId"));
        stub.route("POST", "devices/config_ontauto", call -> ontAuto(log(call), device(call)));
        stub.route("POST", "devices/config_ont", call -> configOnt(log(call), device(call)));
        stub.route("POST", "devices/config_storm", call -> {
            device(log(call)).addProperty("stormmode", "mode_pps".equals(call.need("action")) ? 0 : 1);
            return null;
        });
        stub.route("POST", "devices/preventloop", call -> {
            device(log(call)).add("preventloop", call.body);
            return null;
        });
        stub.route("POST", "devices/poereset", call -> {
            device(log(call));
            return null;
        });
        stub.route("GET", "solar", call -> member(device(call), "solar"));
        stub.route("GET", "solartrend", call -> member(device(call), "solartrend"));
        // A setting (body) or an action (restore...) for the solar controller: logged, a body's fields stored under "setting".
        stub.route("POST", "solar", call -> {
            JsonObject solar = device(log(call)).has("solar") ? device(call).getAsJsonObject("solar") : new JsonObject();
            if (call.body.isJsonObject() && call.body.getAsJsonObject().size() > 0) solar.add("setting", call.body);
            device(call).add("solar", solar);
            return null;
        });
        // Sensor alarm bounds: each sent sensor's fields go into the stored sensor of its name.
        stub.route("POST", "devices/config_sensor", call -> {
            JsonArray sensors = list(device(log(call)), "sensors");
            for (JsonElement sent : call.body.getAsJsonArray()) {
                JsonObject old = find(sensors, "name", sent.getAsJsonObject().get("name"));
                if (old == null) sensors.add(sent);
                else sent.getAsJsonObject().entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            }
            return null;
        });
        stub.route("GET", "sdlans", call -> new ArrayList<>(sdLans));
        stub.route("GET", "sdlans/device", call -> new ArrayList<>(sdLanDevices));
        stub.route("POST", "sdlans", call -> {
            JsonObject lan = new JsonObject();
            lan.addProperty("ID", nextId.getAndIncrement());
            apply(lan, call.body.getAsJsonObject());
            sdLans.add(lan);
            log(call);
            return null;
        });
        stub.route("GET", "sdlans/{ID}", call -> {
            JsonObject info = new JsonObject();
            info.add("Sdlan", sdLan(call));
            JsonArray members = sdLanMembers.getOrDefault(Integer.parseInt(call.path("ID")), new JsonArray()).deepCopy();
            JsonArray ids = sdLan(call).has("DevID") ? sdLan(call).getAsJsonArray("DevID") : new JsonArray();
            for (JsonObject device : sdLanDevices) {
                if (ids.contains(device.get("ID"))) members.add(device);
            }
            info.add("Devices", members);
            return info;
        });
        stub.route("POST", "sdlans/{ID}", call -> {
            apply(sdLan(log(call)), call.body.getAsJsonObject());
            return null;
        });
        stub.route("DELETE", "sdlans/{ID}", call -> {
            sdLans.remove(sdLan(log(call)));
            return null;
        });
        stub.route("GET", "third/project/getPortDeviceList", call -> {
            List<JsonObject> marked = new ArrayList<>();
            for (JsonObject device : portDevices) {
                if (onPort(device, call.need("projectId"), call.need("portNum"))) marked.add(device);
            }
            return marked;
        });
        stub.route("POST", "third/project/addPortDevice", call -> {
            portDevices.add(call.body.getAsJsonObject());
            return null;
        });
        // Replaces the device marked on the same port.
        stub.route("POST", "third/project/updatePortDevice", call -> {
            JsonObject edited = call.body.getAsJsonObject();
            for (JsonObject device : portDevices) {
                if (onPort(device, edited.get("projectId").getAsString(), edited.get("portNum").getAsString())) {
                    portDevices.set(portDevices.indexOf(device), edited);
                    return null;
                }
            }
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "No device is marked on this port.");
        });
    }

    private static boolean onPort(JsonObject device, String projectId, String portNum) {
        return projectId.equals(device.get("projectId").getAsString()) && portNum.equals(device.get("portNum").getAsString());
    }

    private CloudStub.Call log(CloudStub.Call call) {
        commands.add(call.path + " " + call.str("action") + " " + call.query.get("sn") + " " + call.body);
        return call;
    }

    private JsonObject device(CloudStub.Call call) {
        JsonObject device = devices.get(String.valueOf(call.query.get("sn")));
        if (device == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The device was not found.");
        return device;
    }

    private JsonObject sdLan(CloudStub.Call call) {
        int id = Integer.parseInt(call.path("ID"));
        for (JsonObject lan : sdLans) {
            if (lan.get("ID").getAsInt() == id) return lan;
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The SD-LAN was not found.");
    }

    /** Stores a request (SdLanRequestBean: "DevID" and the network's fields under "Sdlan") as the list reads it. */
    private static void apply(JsonObject lan, JsonObject request) {
        if (request.has("Sdlan")) request.getAsJsonObject("Sdlan").entrySet().forEach(e -> lan.add(e.getKey(), e.getValue()));
        if (request.has("DevID")) {
            lan.add("DevID", request.get("DevID"));
            lan.addProperty("Total", request.getAsJsonArray("DevID").size());
        }
    }

    private static JsonElement member(JsonObject device, String name) {
        return device.has(name) ? device.get(name) : new JsonObject();
    }

    private static JsonArray list(JsonObject device, String name) {
        if (!device.has(name) || !device.get(name).isJsonArray()) device.add(name, new JsonArray());
        return device.getAsJsonArray(name);
    }

    private static JsonObject find(JsonArray list, String key, JsonElement value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A VLAN with only an empty "desc" deletes it; otherwise the VLAN is added or updated. */
    private Object configVlan(CloudStub.Call call, JsonObject device) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray vlans = list(device, "vlans");
        JsonObject old = find(vlans, "vlan", body.get("vlan"));
        boolean delete = body.size() == 2 && body.has("desc") && body.get("desc").getAsString().isEmpty();
        if (old != null) vlans.remove(old);
        if (!delete) {
            JsonObject vlan = old == null ? new JsonObject() : old;
            body.entrySet().forEach(e -> vlan.add(e.getKey(), e.getValue()));
            vlans.add(vlan);
        }
        return null;
    }

    /** Applies the port settings to each port of "ports" (or to "port" alone) in "configs". */
    private Object configPort(CloudStub.Call call, JsonObject device) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray targets = body.has("ports") && body.get("ports").isJsonArray() ? body.getAsJsonArray("ports") : new JsonArray();
        if (targets.size() == 0 && body.has("port")) targets.add(body.get("port"));
        JsonArray configs = list(device, "configs");
        for (JsonElement port : targets) {
            JsonObject config = find(configs, "port", port);
            if (config == null) {
                config = new JsonObject();
                configs.add(config);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("ports")) config.add(e.getKey(), e.getValue());
            }
            config.add("port", port);
        }
        return null;
    }

    private Object checkLink(CloudStub.Call call, JsonObject device) {
        JsonArray result = new JsonArray();
        JsonArray ports = list(device, "ports");
        for (JsonElement asked : call.body.getAsJsonObject().getAsJsonArray("ports")) {
            JsonObject port = find(ports, "port", asked);
            boolean link = port != null && port.has("linkstatus") && port.get("linkstatus").getAsInt() > 0;
            JsonObject state = new JsonObject();
            state.add("port", asked);
            state.addProperty("state", link ? "normal" : "open");
            state.addProperty("length", link && port.has("length") ? port.get("length").getAsInt() : 0);
            result.add(state);
        }
        device.add("linestate", result);
        return null;
    }

    /** "add" appends the body to the device's list, "edit" replaces the entry with its key, "delete" removes it. */
    private Object keyed(CloudStub.Call call, JsonObject device, String name, String key) {
        JsonObject body = call.body.getAsJsonObject();
        JsonArray list = list(device, name);
        JsonObject old = find(list, key, body.get(key));
        String action = call.need("action");
        if (action.equals("add") && old != null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "That entry already exists.");
        if (!action.equals("add") && old == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "That entry was not found.");
        if (old != null) list.remove(old);
        if (!action.equals("delete")) list.add(body);
        return null;
    }

    private Object ontAuto(CloudStub.Call call, JsonObject device) {
        String action = call.need("action");
        if (action.startsWith("autocfg_")) {
            device.addProperty("autocfgEnable", action.equals("autocfg_on") ? 1 : 0);
            return null;
        }
        return keyed(call, device, "autocfg", "index");
    }

    /** Sets the line profile of ONT "ontId" on PON port "port". */
    private Object configOnt(CloudStub.Call call, JsonObject device) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject port = find(list(device, "ports"), "port", body.get("port"));
        JsonObject ont = port == null ? null : find(list(port, "onts"), "id", body.get("ontId"));
        if (ont == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The ONT was not found on that port.");
        ont.add("lineProfileId", body.get("lineProfileId"));
        return null;
    }
}
