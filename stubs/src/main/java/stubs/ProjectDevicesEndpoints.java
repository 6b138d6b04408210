// Stand-in for the cloud back end's project and device services (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the project (group) and device endpoints: the devices of a project that have newer
 * firmware, the upgrades it is told to run (each becomes an upgrade log entry, reported as
 * upgrading), the alarm settings and the shares of a project. Commands to devices are plain:
 * what is sent is stored and reported back.
 */
public class ProjectDevicesEndpoints {

    /** A device with newer firmware, as UpgradeListBean reads it. */
    public static class Upgradable {
        public int ID;
        public String Sn;
        public String Model;
        public String Version;
        public String Hostname;
        public String Versionew;

        public Upgradable(int id, String sn, String model, String version, String hostname, String versionew) {
            ID = id;
            Sn = sn;
            Model = model;
            Version = version;
            Hostname = hostname;
            Versionew = versionew;
        }
    }

    /** One upgrade run, as UpgradeLogBean reads it; Status 2 is still upgrading. */
    public static class UpgradeLog {
        public int ID;
        public String Sn;
        public int Status = 2;
        public String Versionold;
        public String Versionnew;
        public String CreatedAt;
        public String UpdatedAt;
    }

    /** One share of a project, as SharesSharedBean reads it. */
    public static class Share {
        public int shareID;
        public String name;
        public String username;
        public String permission;

        public Share(int shareID, String name, String username, String permission) {
            this.shareID = shareID;
            this.name = name;
            this.username = username;
            this.permission = permission;
        }
    }

    /** The ID of the demo project the app asks to have shared with a new user. */
    public static final int DEMO = 665;
    /** Project id -> its devices with newer firmware. */
    public final Map<Integer, List<Upgradable>> upgradable = new ConcurrentHashMap<>();
    /** Project id -> its upgrade log, newest last. */
    public final Map<Integer, List<UpgradeLog>> upgradeLogs = new ConcurrentHashMap<>();
    /** Project id -> its shares. */
    public final Map<Integer, List<Share>> shares = new ConcurrentHashMap<>();
    /** The alarm kinds of the settings screen; a fresh account has each one off. */
    static final String[] ALARMS = {"CPU_USE_HIGH_DETECT", "DEVICE_ALWAY_OFFLINE_DETECT", "FLOW_DETECT", "LOOP_DETECT",
            "MAC_TABLE_FULL_DETECT", "MEMBER_USE_HIGH_DETECT", "PKT_LOSS_DETECT", "POE_CHIP_FAILURE_DETECT",
            "POE_PORT_ONOFF_DETECT", "POE_PORT_POWER_ABNORMAL_DETECT", "POE_PORT_POWER_DETECT", "POE_PORT_STATUS_DETECT",
            "POE_TOTAL_POWER_OVERLOAD_DETECT", "PORT_DETECT_FLOW_HIGH", "PORT_DETECT_FLOW_LOW",
            "PORT_STATUS_LINKDOWN_DETECT", "PORT_STATUS_LINKUP_DETECT", "REBOOT_DETECT", "SENSOR_DETECT_HIGH",
            "SENSOR_DETECT_LOW", "STROM_CONTROL_DETECT", "device_off", "device_on", "device_reboot", "group_off",
            "sdn_netconflict"};
    /** The alarm settings (AlarmConfigBean's JSON): kind -> {Email, Enable}; last saved wins. */
    public volatile JsonObject alarmConfig = new JsonObject();
    /** Project id -> the devices of its topology (TopoBean's JSON: ID, Sn, Hostname, Type, Online...). */
    public final Map<Integer, List<JsonObject>> topology = new ConcurrentHashMap<>();
    /** Project id -> the devices without cloud management added to it by hand (AddOtherDeviceBean's JSON). */
    public final Map<Integer, List<JsonObject>> otherDevices = new ConcurrentHashMap<>();
    /** Project id -> the state its managed devices last reported (DeviceDetailsListBean's JSON: sn, type, client...). */
    public final Map<Integer, List<JsonObject>> deviceDetails = new ConcurrentHashMap<>();
    /** The alarms devices raised (AlarmListBean's JSON: Sn, Category, Params, CreatedAt...), oldest first. */
    public final List<JsonObject> alarms = new CopyOnWriteArrayList<>();
    /** Every command sent to a device (rename, reboot, unbind...): its body with "sn" added, in order. */
    public final List<JsonObject> deviceCommands = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** Devices the cloud knows, bound or not (SN -> {Sn, Mac, Hostname, IP, Type, Product, Online, Network, Group}); Group 0 is unbound. */
    public final Map<String, JsonObject> known = new ConcurrentHashMap<>();
    private final CloudStub stub;

    ProjectDevicesEndpoints(CloudStub stub) {
        this.stub = stub;
        projectRoutes(stub);
        for (String kind : ALARMS) {
            JsonObject off = new JsonObject();
            off.addProperty("Email", false);
            off.addProperty("Enable", false);
            alarmConfig.add(kind, off);
        }
        stub.route("GET", "groups/{ID}/upgrade", call -> upgradable.getOrDefault(id(call), new ArrayList<>()));
        stub.route("POST", "groups/{ID}/upgrade", this::upgrade);
        stub.route("GET", "groups/{ID}/upgradelog", call -> upgradeLogs.getOrDefault(id(call), new ArrayList<>()));
        stub.route("GET", "alarmconfig", call -> alarmConfig);
        stub.route("POST", "alarmconfig", call -> {
            if (!call.body.isJsonObject()) throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "body is required");
            alarmConfig = call.body.getAsJsonObject();
            return null;
        });
        stub.route("POST", "devices", call -> {
            if (!call.body.isJsonObject() || call.str("Action") == null) {
                throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "Action is required");
            }
            JsonObject command = call.body.getAsJsonObject().deepCopy();
            command.addProperty("sn", call.need("sn"));
            deviceCommands.add(command);
            // A rename is applied to the device's stored state, so its next read reports it.
            JsonObject device = stub.switches.devices.get(call.need("sn"));
            if (device != null && "chhost".equals(call.str("Action"))) device.addProperty("hostname", call.str("Param"));
            return null;
        });
        stub.route("GET", "alarms", call -> {
            String sn = call.str("sn");
            String unread = call.str("unread");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject alarm : alarms) {
                // unread=1: not yet confirmed, unread=0: confirmed; a given sn keeps that device's only.
                boolean read = alarm.has("ConfirmedAt") && !alarm.get("ConfirmedAt").isJsonNull();
                if (unread != null && !unread.isEmpty() && read != unread.equals("0")) continue;
                if (sn == null || sn.isEmpty() || (alarm.has("Sn") && sn.equals(alarm.get("Sn").getAsString()))) mine.add(alarm);
            }
            if ("total".equals(call.str("object"))) {
                JsonObject total = new JsonObject();
                total.addProperty("Total", mine.size());
                return total;
            }
            int page = call.num("page");
            int size = call.num("size");
            // Newest first, one page of the given size.
            java.util.Collections.reverse(mine);
            int from = Math.min(page * size, mine.size());
            return new ArrayList<>(mine.subList(from, Math.min(from + size, mine.size())));
        });
        // Marks read (confirmed now) the alarms whose IDs the body lists.
        stub.route("POST", "alarms", call -> {
            for (JsonElement id : call.body.getAsJsonArray()) {
                for (JsonObject alarm : alarms) {
                    if (alarm.has("ID") && alarm.get("ID").getAsInt() == id.getAsInt()) alarm.addProperty("ConfirmedAt", now());
                }
            }
            return null;
        });
        stub.route("GET", "groups/{ID}/topo", call -> {
            List<JsonObject> devices = topology.getOrDefault(id(call), new ArrayList<>());
            int online = 0;
            for (JsonObject device : devices) {
                if (device.has("Online") && device.get("Online").getAsBoolean()) online++;
            }
            JsonObject topo = new JsonObject();
            topo.addProperty("Online", online);
            topo.addProperty("Offline", devices.size() - online);
            topo.add("Device", stub.gson.toJsonTree(devices));
            // Asked for one device (sn): the node it hangs under, if any.
            String sn = call.str("sn");
            Map<JsonObject, JsonObject> parents = parents(devices);
            parents.forEach((node, parent) -> {
                if (parent != null && sn != null && sn.equals(text(node, "Sn"))) topo.add("Parent", parent);
            });
            return topo;
        });
        // Moves device sn under the node with ID TopoPID (0: the top of the tree).
        stub.route("POST", "groups/{ID}/topo", call -> {
            List<JsonObject> devices = topology.computeIfAbsent(id(call), g -> new CopyOnWriteArrayList<>());
            String sn = call.need("sn");
            int to = Integer.parseInt(call.need("TopoPID"));
            Map<JsonObject, JsonObject> parents = parents(devices);
            JsonObject node = null, target = null;
            for (JsonObject n : parents.keySet()) {
                if (sn.equals(text(n, "Sn"))) node = n;
                if (n.has("ID") && n.get("ID").getAsInt() == to) target = n;
            }
            if (node == null || (to != 0 && target == null)) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The device is not in this project.");
            JsonObject from = parents.get(node);
            if (from == null) devices.remove(node); else from.getAsJsonArray("Children").remove(node);
            node.addProperty("TopoPID", to);
            if (target == null) {
                devices.add(node);
            } else {
                if (!target.has("Children") || !target.get("Children").isJsonArray()) target.add("Children", new com.google.gson.JsonArray());
                target.getAsJsonArray("Children").add(node);
            }
            return null;
        });
        stub.route("GET", "groups/{ID}/device", call -> {
            String sn = call.str("sn");
            String type = call.str("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject device : deviceDetails.getOrDefault(id(call), new ArrayList<>())) {
                if (sn != null && !sn.isEmpty() && !sn.equals(text(device, "sn"))) continue;
                if (type != null && !type.isEmpty() && !type.equals(text(device, "type"))) continue;
                found.add(device);
            }
            return found;
        });
        stub.route("POST", "groups/{ID}/unknown", call -> {
            if (!call.body.isJsonObject() || call.str("Hostname") == null) {
                throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "Hostname is required");
            }
            JsonObject device = call.body.getAsJsonObject();
            List<JsonObject> list = otherDevices.computeIfAbsent(id(call), g -> new CopyOnWriteArrayList<>());
            // A known ID edits that device; ID 0 adds a new one.
            int deviceId = device.has("ID") ? device.get("ID").getAsInt() : 0;
            if (deviceId == 0) {
                device.addProperty("ID", nextId.getAndIncrement());
            } else {
                list.removeIf(d -> d.get("ID").getAsInt() == deviceId);
            }
            list.add(device);
            return null;
        });
        stub.route("GET", "groups/{ID}/shared", call -> shares.getOrDefault(id(call), new ArrayList<>()));
        stub.route("POST", "tasks/sharegroup", call -> {
            int project = Integer.parseInt(call.need("ID"));
            shares.computeIfAbsent(project, g -> new CopyOnWriteArrayList<>())
                    .add(new Share(nextId.getAndIncrement(), null, call.need("username"), call.str("permission")));
            return null;
        });
        // The demo project, when the store holds one, is shared read-only with the caller once.
        stub.route("POST", "groups/sharedemo", call -> {
            String me = call.account();
            JsonObject demo = stub.mesh.projects.get(DEMO);
            if (demo == null || me.equals(text(demo, "Owner"))) return null;
            List<Share> list = shares.computeIfAbsent(DEMO, g -> new CopyOnWriteArrayList<>());
            if (list.stream().noneMatch(share -> me.equalsIgnoreCase(share.username))) list.add(new Share(nextId.getAndIncrement(), null, me, "read"));
            return null;
        });
        stub.route("POST", "shares/{ID}", call -> {
            int shareId = id(call);
            String permission = call.need("Permission");
            for (List<Share> list : shares.values()) {
                for (Share share : list) {
                    if (share.shareID == shareId) {
                        share.permission = permission;
                        return null;
                    }
                }
            }
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "share not found");
        });
        stub.route("DELETE", "shares/group/{ID}", call -> {
            int shareId = id(call);
            for (List<Share> list : shares.values()) {
                if (list.removeIf(share -> share.shareID == shareId)) return null;
            }
            throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "share not found");
        });
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** Every node of a topology tree (nested under "Children"), each with the node it hangs under (null at the top). */
    private static Map<JsonObject, JsonObject> parents(List<JsonObject> top) {
        Map<JsonObject, JsonObject> parents = new java.util.IdentityHashMap<>();
        walk(top, null, parents);
        return parents;
    }

    private static void walk(Iterable<? extends JsonElement> nodes, JsonObject parent, Map<JsonObject, JsonObject> into) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            into.put(node, parent);
            if (node.has("Children") && node.get("Children").isJsonArray()) walk(node.getAsJsonArray("Children"), node, into);
        }
    }

    private static int id(CloudStub.Call call) {
        return Integer.parseInt(call.path("ID"));
    }

    /** Starts an upgrade of each listed device of the project: one log entry each. */
    private Object upgrade(CloudStub.Call call) {
        int group = id(call);
        JsonElement ids = call.body.isJsonObject() ? call.body.getAsJsonObject().get("ID") : null;
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "ID is required");
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = iso.format(new Date());
        List<UpgradeLog> log = upgradeLogs.computeIfAbsent(group, g -> new CopyOnWriteArrayList<>());
        for (JsonElement id : ids.getAsJsonArray()) {
            Upgradable device = null;
            for (Upgradable d : upgradable.getOrDefault(group, new ArrayList<>())) {
                if (d.ID == id.getAsInt()) device = d;
            }
            if (device == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "device not found");
            UpgradeLog entry = new UpgradeLog();
            entry.ID = nextId.getAndIncrement();
            entry.Sn = device.Sn;
            entry.Versionold = device.Version;
            entry.Versionnew = device.Versionew;
            entry.CreatedAt = now;
            entry.UpdatedAt = now;
            log.add(entry);
        }
        return null;
    }

    /**
     * Projects (groups): kept in mesh.projects as ProjectInfoBean's JSON plus CreatedAt and Owner.
     * The list gives the caller's own projects, shares/group those shared with the caller; each
     * with its devices counted by type from its topology. Adding devices: scan/device finds the
     * known devices on the scanned device's network, verifybind binds one when its MAC ends with
     * the given six characters, bind/device (MeshEndpoints) binds the ones picked.
     */
    private void projectRoutes(CloudStub stub) {
        stub.route("GET", "groups", call -> {
            String me = call.account();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject project : stub.mesh.projects.values()) {
                if (me.equals(text(project, "Owner"))) mine.add(summary(project));
            }
            return mine;
        });
        stub.route("GET", "shares/group", call -> {
            String me = call.account();
            List<JsonObject> shared = new ArrayList<>();
            for (Map.Entry<Integer, List<Share>> entry : shares.entrySet()) {
                JsonObject project = stub.mesh.projects.get(entry.getKey());
                for (Share share : entry.getValue()) {
                    if (project == null || !me.equalsIgnoreCase(share.username)) continue;
                    JsonObject row = summary(project);
                    row.addProperty("Username", text(project, "Owner"));
                    row.addProperty("Permission", share.permission);
                    row.addProperty("ShareID", share.shareID);
                    row.addProperty("SharedAt", text(project, "CreatedAt"));
                    shared.add(row);
                }
            }
            return shared;
        });
        stub.route("POST", "groups", call -> {
            JsonObject project = call.body.getAsJsonObject().deepCopy();
            call.need("Name");
            call.need("Webpass");
            int id = nextId.getAndIncrement();
            project.addProperty("ID", id);
            project.addProperty("Owner", call.account());
            project.addProperty("CreatedAt", now());
            stub.mesh.projects.put(id, project);
            JsonObject created = new JsonObject();
            created.addProperty("ID", id);
            return created;
        });
        stub.route("POST", "groups/{ID}", call -> {
            JsonObject project = owned(call);
            for (Map.Entry<String, JsonElement> field : call.body.getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("ID")) project.add(field.getKey(), field.getValue());
            }
            return null;
        });
        stub.route("DELETE", "groups/{ID}", call -> {
            owned(call);
            stub.mesh.projects.remove(id(call));
            return null;
        });
        stub.route("GET", "groups/{ID}/statistic", call -> {
            // Traffic and user history is not kept: the charts have no points.
            JsonObject statistic = new JsonObject();
            statistic.add("user", new com.google.gson.JsonArray());
            statistic.add("upload", new com.google.gson.JsonArray());
            statistic.add("download", new com.google.gson.JsonArray());
            return statistic;
        });
        stub.route("POST", "groups/scan/device", call -> {
            JsonObject device = usable(call.need("Sn"), Integer.parseInt(call.need("ID")));
            if (!device.get("Online").getAsBoolean()) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "device_offline");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject other : known.values()) {
                if (java.util.Objects.equals(text(device, "Network"), text(other, "Network")) && other.get("Online").getAsBoolean()) {
                    JsonObject row = other.deepCopy();
                    row.addProperty("Binded", other.get("Group").getAsInt() != 0);
                    found.add(row);
                }
            }
            JsonObject scan = new JsonObject();
            scan.addProperty("Status", "Done");
            scan.add("Device", stub.gson.toJsonTree(found));
            return scan;
        });
        // Hands the caller's project to another account: it becomes the owner.
        stub.route("POST", "tasks/handovergroup", call -> {
            JsonObject project = stub.mesh.projects.get(Integer.parseInt(call.need("ID")));
            if (project == null || !call.account().equals(text(project, "Owner"))) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_perm");
            project.addProperty("Owner", call.need("Username"));
            return null;
        });
        stub.route("POST", "groups/{ID}/verifybind", call -> {
            for (JsonElement item : call.body.getAsJsonObject().getAsJsonArray("Device")) {
                JsonObject device = usable(text(item.getAsJsonObject(), "Sn"), id(call));
                String mac = text(device, "Mac").replace(":", "").toLowerCase();
                String given = String.valueOf(text(item.getAsJsonObject(), "Mac")).toLowerCase();
                if (!mac.endsWith(given)) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "device_unbind");
            }
            bind(call.body);
            return null;
        });
    }

    /** Binds each listed device (AutoDeviceBean's JSON: ID, Device [{Sn}]) to the project: it joins its topology. */
    public void bind(JsonElement request) {
        if (!request.isJsonObject() || !request.getAsJsonObject().has("ID") || !request.getAsJsonObject().has("Device")) return;
        int group = request.getAsJsonObject().get("ID").getAsInt();
        for (JsonElement item : request.getAsJsonObject().getAsJsonArray("Device")) {
            JsonObject device = known.get(text(item.getAsJsonObject(), "Sn"));
            if (device == null || device.get("Group").getAsInt() == group) continue;
            device.addProperty("Group", group);
            JsonObject node = new JsonObject();
            node.addProperty("ID", nextId.getAndIncrement());
            for (String field : new String[]{"Sn", "Hostname", "Type", "Product"}) node.add(field, device.get(field));
            node.add("Online", device.get("Online"));
            node.add("Children", new com.google.gson.JsonArray());
            topology.computeIfAbsent(group, g -> new CopyOnWriteArrayList<>()).add(node);
        }
    }

    /** A known device not bound to another project, else the app's error names. */
    private JsonObject usable(String sn, int group) {
        JsonObject device = sn == null ? null : known.get(sn);
        if (device == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_param");
        int bound = device.get("Group").getAsInt();
        if (bound != 0 && bound != group) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "device_binded");
        return device;
    }

    private JsonObject owned(CloudStub.Call call) {
        JsonObject project = stub.mesh.projects.get(id(call));
        if (project == null || !call.account().equals(text(project, "Owner"))) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_perm");
        return project;
    }

    /** The project as GroupBean reads it: its devices counted by type (Name, Online, Total). */
    private JsonObject summary(JsonObject project) {
        JsonObject row = project.deepCopy();
        Map<String, int[]> byType = new java.util.TreeMap<>();
        for (JsonObject device : topology.getOrDefault(project.get("ID").getAsInt(), new ArrayList<>())) {
            int[] counts = byType.computeIfAbsent(text(device, "Type"), t -> new int[2]);
            counts[1]++;
            if (device.has("Online") && device.get("Online").getAsBoolean()) counts[0]++;
        }
        com.google.gson.JsonArray devices = new com.google.gson.JsonArray();
        for (Map.Entry<String, int[]> type : byType.entrySet()) {
            JsonObject count = new JsonObject();
            count.addProperty("Name", type.getKey());
            count.addProperty("Online", type.getValue()[0]);
            count.addProperty("Total", type.getValue()[1]);
            devices.add(count);
        }
        row.add("Device", devices);
        return row;
    }

    private static String now() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.format(new Date());
    }
}
