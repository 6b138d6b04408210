// Stand-in for the cloud back end's toolkit services (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the toolkit endpoints: the access point catalogue the PoE calculator lists, the
 * transmission equipment of the UPS wizard, saved CPE install records (added, paged by the
 * account's e-mail, shared by link, deleted), and the click and points records the calculators
 * send. The catalogues hold what a test or the start command put in; nothing is made up.
 */
public class ToolsEndpoints {

    /** One access point of the catalogue: name and PoE draw in watts. */
    public static class AccessPoint {
        public String productName;
        public String power;
        public int num;

        public AccessPoint(String productName, String power) {
            this.productName = productName;
            this.power = power;
        }
    }

    /** One saved CPE install record, as the app's CpeRecordListBean reads it. */
    public static class CpeRecord {
        public int id;
        public String email;
        public int bandVal;
        public String cpe;
        public String d2;
        public String height;
        public String result;
        public String createTime;
        public String shareUrl;
    }

    public final List<AccessPoint> accessPoints = new CopyOnWriteArrayList<>();
    /** Equipment type -> the UPS wizard's transmission equipment of that type (JSON objects). */
    public final Map<Integer, List<JsonObject>> equipment = new LinkedHashMap<>();
    public final List<CpeRecord> cpeRecords = new CopyOnWriteArrayList<>();
    /** Every click and points record sent, as "kind:type:id:name". */
    public final List<String> records = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final CloudStub stub;

    ToolsEndpoints(CloudStub stub) {
        this.stub = stub;
        stub.route("GET", "third/product/getAPList", call -> new ArrayList<>(accessPoints));
        stub.route("GET", "third/product/upsTransmissionEquipment",
                call -> equipment.getOrDefault(Integer.parseInt(call.need("type")), new ArrayList<>()));
        stub.route("POST", "third/userClickRecord/addRecord", call -> {
            records.add("click:" + call.str("clickType") + ":" + call.str("id") + ":" + call.str("targetName"));
            return null;
        });
        stub.route("POST", "third/integral/addIntegral", call -> {
            records.add("integral:" + call.str("sourceType") + ":" + call.str("targetId") + ":" + call.str("targetName"));
            return null;
        });
        stub.route("POST", "third/cpeRecord/addCPE", this::addCpe);
        stub.route("POST", "third/cpeRecord/getCpeList", this::cpeList);
        stub.route("GET", "third/cpeRecord/getCpeShareUrl", this::cpeShareUrl);
        stub.route("DELETE", "third/cpeRecord/deleteCPEAll", call -> {
            String email = call.need("email");
            cpeRecords.removeIf(r -> email.equals(r.email));
            return null;
        });
    }

    private Object addCpe(CloudStub.Call call) {
        CpeRecord record = new CpeRecord();
        record.id = nextId.getAndIncrement();
        record.email = call.need("email");
        record.bandVal = call.num("bandVal");
        record.cpe = call.str("cpe");
        record.d2 = call.str("d2");
        record.height = call.str("height");
        record.result = call.str("result");
        record.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        cpeRecords.add(record);
        return null;
    }

    /** The account's records, newest first, one page of {page, size} from queryData.email. */
    private Object cpeList(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject query = body.has("queryData") ? body.getAsJsonObject("queryData") : new JsonObject();
        String email = query.has("email") && !query.get("email").isJsonNull() ? query.get("email").getAsString() : null;
        int page = Math.max(1, call.num("page"));
        int size = call.num("size");
        List<CpeRecord> mine = new ArrayList<>();
        for (CpeRecord r : cpeRecords) {
            if (email == null || email.equals(r.email)) mine.add(0, r);
        }
        int from = Math.min((page - 1) * size, mine.size());
        int to = Math.min(from + size, mine.size());
        return new CloudStub.Result(CloudStub.OK, "success", new ArrayList<>(mine.subList(from, to)), mine.size());
    }

    /** The share link of one record: the stand-in's own address of it, kept on the record. */
    private Object cpeShareUrl(CloudStub.Call call) {
        int id = call.num("id");
        for (CpeRecord r : cpeRecords) {
            if (r.id == id) {
                r.shareUrl = stub.baseUrl() + "/share/cpe/" + id;
                return r.shareUrl;
            }
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "record_not_found");
    }
}
