// Stand-in for the cloud back end's toolkit services (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * send, the CPE link calculations (a CPE model fitting the distance and the cameras' total data
 * rate, saved, renamed, deleted, shared) and the UPS options that carry the wizard's load. The
 * catalogues hold what a test or the start command put in; nothing is made up.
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

    /** One saved CPE link calculation, as CpeModelSelectionBean and the history list read it. */
    public static class CpeIpcRecord {
        public int id;
        public String title;
        public String createTime;
        public String distance;
        public String ipcData;
        public String modelResult;
        public String shareUrl;
    }

    /** One UPS of the catalogue and the most watts it carries. */
    public static class Ups {
        public String productModel;
        public double maxPower;

        public Ups(String productModel, double maxPower) {
            this.productModel = productModel;
            this.maxPower = maxPower;
        }
    }

    public final List<CpeIpcRecord> cpeIpcRecords = new CopyOnWriteArrayList<>();
    public final List<Ups> upsModels = new CopyOnWriteArrayList<>();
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
        stub.route("POST", "third/cpeIpcRecord/getCpeModelSelection", call -> {
            CpeIpcRecord record = new CpeIpcRecord();
            record.id = nextId.getAndIncrement();
            selectCpe(record, call);
            record.title = record.distance + "m";
            record.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            cpeIpcRecords.add(record);
            return record;
        });
        // Renames when a title is sent, else recalculates the record for the new cameras.
        stub.route("POST", "third/cpeIpcRecord/updateCpeByIpc", call -> {
            CpeIpcRecord record = cpeIpc(call);
            if (call.str("title") != null) record.title = call.need("title");
            else selectCpe(record, call);
            return record;
        });
        stub.route("POST", "third/cpeIpcRecord/getCpeIpcList", call -> {
            List<CpeIpcRecord> all = new ArrayList<>(cpeIpcRecords);
            java.util.Collections.reverse(all);
            int size = call.num("size");
            int from = Math.min((Math.max(1, call.num("page")) - 1) * size, all.size());
            return new CloudStub.Result(CloudStub.OK, "success", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))), all.size());
        });
        stub.route("GET", "third/cpeIpcRecord/getCpeIpcDetails", this::cpeIpc);
        stub.route("DELETE", "third/cpeIpcRecord/deleteCpeByIpc", call -> {
            cpeIpcRecords.remove(cpeIpc(call));
            return null;
        });
        stub.route("POST", "third/cpeIpcRecord/getCpeIpcShareUrl", call -> {
            CpeIpcRecord record = cpeIpc(call);
            record.shareUrl = stub.baseUrl() + "/share/cpe-ipc/" + record.id;
            return record;
        });
        stub.route("POST", "third/product/getUpsModelSelection", this::upsSelection);
        stub.route("POST", "third/product/upsExport", call -> {
            records.add("ups-export:" + call.str("optionId"));
            return stub.baseUrl() + "/export/ups-" + call.str("optionId") + ".xlsx";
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

    /** The stored record with the id the request names, else a 400 answer. */
    private CpeIpcRecord cpeIpc(CloudStub.Call call) {
        int id = call.num("id");
        for (CpeIpcRecord r : cpeIpcRecords) {
            if (r.id == id) return r;
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The record was not found.");
    }

    /**
     * The CPE models of the catalogue (equipment type 1) whose reach covers the distance and
     * whose wireless rate carries the cameras' data rate times their quantity, as JSON; null when
     * none fits.
     */
    private void selectCpe(CpeIpcRecord record, CloudStub.Call call) {
        record.distance = call.need("distance");
        JsonArray ipcs = call.body.getAsJsonObject().has("ipcList") ? call.body.getAsJsonObject().getAsJsonArray("ipcList") : new JsonArray();
        record.ipcData = ipcs.toString();
        double metres = Double.parseDouble(record.distance);
        int total = 0;
        for (JsonElement e : ipcs) {
            JsonObject o = e.getAsJsonObject();
            total += o.get("dataRate").getAsInt() * o.get("quantity").getAsInt();
        }
        JsonArray fits = new JsonArray();
        for (JsonObject cpe : equipment.getOrDefault(1, new ArrayList<>())) {
            if (cpe.get("distance").getAsInt() >= metres && cpe.get("wirelessRate").getAsInt() >= total) fits.add(cpe);
        }
        record.modelResult = fits.size() == 0 ? null : fits.toString();
    }

    /**
     * The UPS options for the wizard's load: cameras, CPEs and the router (their watts from the
     * request and the equipment catalogue). Each UPS that carries the load is one option: the UPS
     * (type 1) and the battery (type 3) holding the load for the daily working hours, in Ah at 12
     * and 24 V.
     */
    private Object upsSelection(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        double load = 0;
        if (body.has("ipcList")) {
            for (JsonElement e : body.getAsJsonArray("ipcList")) {
                JsonObject o = e.getAsJsonObject();
                load += o.get("ipcNum").getAsInt() * o.get("ipcPower").getAsDouble();
            }
        }
        if (body.has("cpeModels")) {
            for (JsonElement e : body.getAsJsonArray("cpeModels")) {
                JsonObject o = e.getAsJsonObject();
                load += o.get("cpeNum").getAsInt() * power(1, o.get("model").getAsString());
            }
        }
        load += power(0, call.str("routerModel"));
        double wattHours = load * Double.parseDouble(call.need("workingHours"));
        List<Map<String, Object>> options = new ArrayList<>();
        for (Ups ups : upsModels) {
            if (ups.maxPower < load) continue;
            Map<String, Object> unit = new LinkedHashMap<>();
            unit.put("productModel", ups.productModel);
            unit.put("productParameter", load + "W");
            unit.put("productType", 1);
            Map<String, Object> battery = new LinkedHashMap<>();
            battery.put("productModel", "Battery");
            battery.put("productParameter", wattHours + "Wh");
            battery.put("batteryLowAh", String.valueOf((int) Math.ceil(wattHours / 12)));
            battery.put("batteryHighAh", String.valueOf((int) Math.ceil(wattHours / 24)));
            battery.put("productType", 3);
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("id", options.size() + 1);
            option.put("name", ups.productModel);
            option.put("orderNum", options.size() + 1);
            option.put("upsSchemes", List.of(unit, battery));
            options.add(option);
        }
        return options;
    }

    /** Watts of a catalogued model of the type, 0 when the catalogue lacks it. */
    private double power(int type, String model) {
        for (JsonObject o : equipment.getOrDefault(type, new ArrayList<>())) {
            if (model != null && model.equals(o.get("productModel").getAsString()) && o.has("power")) return o.get("power").getAsDouble();
        }
        return 0;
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
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The record was not found.");
    }
}
