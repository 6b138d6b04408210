// Stand-in for the cloud back end's wireless services (not the real service), part of CloudStub.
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
 * Stand-in for the wireless endpoints of a project (group): the APs of a group and its roaming
 * settings. Commanding the APs is plain: what the app sends is stored and read back. A group in
 * `denied` answers "invalid_perm", as the back end does for a project the account may not see.
 */
public class WirelessEndpoints {
    /** Group id -> its APs (JSON objects as GroupApListBean reads them). */
    public final Map<Integer, List<JsonObject>> groupAps = new ConcurrentHashMap<>();
    /** Group id -> the roam radio settings last sent (RoamRadioBean's JSON). */
    public final Map<Integer, JsonElement> roamRadio = new ConcurrentHashMap<>();
    /** Groups the signed-in account has no permission on. */
    public final Set<Integer> denied = ConcurrentHashMap.newKeySet();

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
    }

    private int group(CloudStub.Call call) {
        int id = Integer.parseInt(call.path("ID"));
        if (denied.contains(id)) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "invalid_perm");
        return id;
    }
}
