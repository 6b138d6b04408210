// Stand-in for the cloud back end's wireless services (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the wireless endpoints: the APs of a project (group), its Wi-Fi configurations
 * (listed, added, overwritten at an index, deleted), its automatic radio schedule, radio plans and
 * roaming settings; the roaming test records (added, paged, read, renamed, deleted); the latency
 * each SD-LAN member measured (the SD-LANs themselves are SwitchEndpoints'). Commanding the APs is
 * plain: what the app sends is stored and read back. A group in `denied` answers "invalid_perm",
 * as the back end does for a project the account may not see.
 */
public class WirelessEndpoints {
    /** Group id -> its APs (JSON objects as GroupApListBean reads them). */
    public final Map<Integer, List<JsonObject>> groupAps = new ConcurrentHashMap<>();
    /** Group id -> the roam radio settings last sent (RoamRadioBean's JSON). */
    public final Map<Integer, JsonElement> roamRadio = new ConcurrentHashMap<>();
    /** Group id -> its Wi-Fi configurations (WifiConfigBean's JSON), in order. */
    public final Map<Integer, List<JsonElement>> wifi = new ConcurrentHashMap<>();
    /** Group id -> the automatic radio (scan schedule) settings last sent (AutorAdioBean's JSON). */
    public final Map<Integer, JsonElement> autoRadio = new ConcurrentHashMap<>();
    /** Group id -> the radio plans started on it, newest first (RadioPlanBean's JSON). */
    public final Map<Integer, List<JsonElement>> radioPlans = new ConcurrentHashMap<>();
    /** Roaming test records as sent (SubmitRoamingTestResult's JSON) plus id, title and createTime. */
    public final List<JsonObject> roamingRecords = new CopyOnWriteArrayList<>();
    /** Device SN -> the latency to each SD-LAN peer it measured (LanTencyBean's JSON). */
    public final Map<String, List<JsonObject>> sdLanLatency = new ConcurrentHashMap<>();
    /** Groups the signed-in account has no permission on. */
    public final Set<Integer> denied = ConcurrentHashMap.newKeySet();

    private final AtomicInteger nextId = new AtomicInteger(1);

    WirelessEndpoints(CloudStub stub) {
        stub.route("GET", "groups/{ID}/ap", call -> new ArrayList<>(groupAps.getOrDefault(group(call), new CopyOnWriteArrayList<>())));
        stub.route("GET", "groups/{ID}/roamradio", call -> {
            JsonElement radio = roamRadio.get(group(call));
            return radio != null ? radio : new JsonObject();
        });
        stub.route("POST", "groups/{ID}/roamradio", call -> {
            roamRadio.put(group(call), call.body);
            return null;
        });
        stub.route("GET", "groups/{ID}/wifi", call -> new ArrayList<>(wifi(call)));
        stub.route("POST", "groups/{ID}/wifi", call -> {
            List<JsonElement> list = wifi(call);
            String index = call.query.get("index");
            if (index == null) {
                list.add(call.body);
            } else {
                list.set(Integer.parseInt(index), call.body);
            }
            return null;
        });
        stub.route("DELETE", "groups/{ID}/wifi", call -> {
            wifi(call).remove(Integer.parseInt(call.query.get("index")));
            return null;
        });
        stub.route("GET", "groups/{ID}/autoradio", call -> {
            JsonElement radio = autoRadio.get(group(call));
            return radio != null ? radio : new JsonObject();
        });
        stub.route("POST", "groups/{ID}/autoradio", call -> {
            autoRadio.put(group(call), call.body);
            return null;
        });
        stub.route("POST", "groups/{ID}/radioplan", call -> {
            radioPlans.computeIfAbsent(group(call), id -> new CopyOnWriteArrayList<>()).add(0, call.body);
            return null;
        });
        stub.route("GET", "groups/{ID}/radioplan", call -> {
            List<JsonElement> plans = radioPlans.getOrDefault(group(call), new ArrayList<>());
            int page = call.num("page"), size = call.num("size");
            int from = Math.min(plans.size(), Math.max(0, page * size)); // OptResultPre pages from 0
            return new CloudStub.Result(CloudStub.OK, "success", new ArrayList<>(plans.subList(from, Math.min(plans.size(), from + size))), plans.size());
        });
        stub.route("POST", "roamingTestRecord/addRecord", call -> {
            JsonObject record = call.body.getAsJsonObject().deepCopy();
            record.addProperty("id", nextId.getAndIncrement());
            record.addProperty("title", call.str("wirelessName"));
            record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            roamingRecords.add(0, record);
            return null;
        });
        stub.route("POST", "roamingTestRecord/getList", call -> {
            int page = call.num("page"), size = call.num("size");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i >= 0 && i < roamingRecords.size() && rows.size() < size; i++) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "createTime", "recordTime"}) {
                    row.add(key, roamingRecords.get(i).get(key));
                }
                rows.add(row);
            }
            return new CloudStub.Result(CloudStub.OK, "success", rows, roamingRecords.size());
        });
        stub.route("GET", "roamingTestRecord/getDetail", call -> record(call.num("id")));
        stub.route("POST", "roamingTestRecord/updateRecord", call -> {
            record(call.num("id")).addProperty("title", call.need("title"));
            return null;
        });
        stub.route("DELETE", "roamingTestRecord/delete", call -> {
            roamingRecords.remove(record(call.num("id")));
            return null;
        });
        stub.route("GET", "sdlans/{ID}/status", call -> sdLanLatency.getOrDefault(call.need("sn"), new ArrayList<>()));
    }

    private JsonObject record(int id) {
        for (JsonObject record : roamingRecords) {
            if (record.get("id").getAsInt() == id) return record;
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "record not found");
    }

    private List<JsonElement> wifi(CloudStub.Call call) {
        return wifi.computeIfAbsent(group(call), id -> new CopyOnWriteArrayList<>());
    }

    private int group(CloudStub.Call call) {
        int id = Integer.parseInt(call.path("ID"));
        if (denied.contains(id)) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_perm");
        return id;
    }
}
