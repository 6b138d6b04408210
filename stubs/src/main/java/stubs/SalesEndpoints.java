// Stand-in for the cloud back end's catalogue and BOM service (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the catalogue and BOM endpoints of unnamed.ApiService (third/bom/..., third/product/...).
 * Products are JSON objects shaped like com.calravex.bean.AtUseProductBean plus "aiType" (the
 * device kind an AI BOM asks for: 1 switch for wired points, 2 PoE switch for cameras, 3 indoor
 * AP, 4 outdoor AP) and "level" ("main" or "high"). A BOM is kept as the app's
 * ManyBomWithManyKindsProductBean; an AI BOM keeps its request as aiParameter, and its
 * recommendation is worked out from that and the products on each call.
 */
public class SalesEndpoints {
    public final List<JsonObject> products = new ArrayList<>();
    public final Map<Integer, JsonObject> boms = new LinkedHashMap<>();
    /** Poster categories ({id, categoryName, parentId}; parentId 0 for a top category) and posters. */
    public final List<JsonObject> imageCategories = new ArrayList<>();
    public final List<JsonObject> posters = new ArrayList<>();
    /** Click records as sent: {id, targetName, clickType}. */
    public final List<JsonObject> clicks = new ArrayList<>();
    private final CloudStub stub;

    SalesEndpoints(CloudStub stub) {
        this.stub = stub;
        stub.route("POST", "third/bom/addBom", this::addBom);
        stub.route("POST", "third/bom/getBomDetails", this::bomDetails);
        stub.route("GET", "third/bom/getBomRecById", this::recommend);
        stub.route("POST", "third/bom/updateBom", this::updateBom);
        stub.route("GET", "third/bom/getBomExcelUrl", this::excelUrl);
        stub.route("GET", "third/product/getProductListByAiType", this::productsByAiType);
        stub.route("GET", "third/imageCategory/getFirstCategory", call -> subCategories(0));
        stub.route("GET", "third/imageCategory/getSubCategory", call -> subCategories(call.num("parentId")));
        stub.route("POST", "third/image/getPosterList", this::posterList);
        stub.route("POST", "third/bom/getBomList", this::bomList);
        stub.route("DELETE", "third/bom/deleteBom", this::deleteBom);
        stub.route("GET", "third/category/getFirstCategory", call -> categoryTree(0, 0));
        stub.route("GET", "third/category/getSubCategory", call -> categoryTree(call.num("parentId"), 1));
        stub.route("GET", "third/category/getBattleCategory", call -> categoryTree(0, 2));
        stub.route("POST", "third/product/getProductList", this::productList);
        stub.route("GET", "third/product/getProductDetails", call -> product(call.num("id")));
        stub.route("POST", "third/product/clickProductRecord", this::addClick);
        stub.route("GET", "third/image/getBannerList", call -> banners);
        stub.route("GET", "third/project/getTopologicalGraph", call -> productImages());
    }

    /** Catalogue categories ({id, categoryName, parentId}); parentId 0 for a first-level one. */
    public final List<JsonObject> categories = new ArrayList<>();
    /** Banners of the Sale tab, as the app reads them ({id, name, imageUrl, jumpUrl}). */
    public final List<JsonObject> banners = new ArrayList<>();

    /** Adds a catalogue category under parentId (0 for a first-level one) and returns its id. */
    public synchronized int addCategory(String name, int parentId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", categories.size() + 1);
        c.addProperty("categoryName", name);
        c.addProperty("parentId", parentId);
        categories.add(c);
        return c.get("id").getAsInt();
    }

    /** Puts a product in a category: sets categoryId, categoryName and the one/second/three level ids and names from the tree. */
    public synchronized JsonObject place(JsonObject product, int categoryId) {
        product.addProperty("categoryId", categoryId);
        product.addProperty("categoryName", categories.get(categoryId - 1).get("categoryName").getAsString());
        List<JsonObject> path = new ArrayList<>();
        for (int id = categoryId; id != 0; ) {
            JsonObject c = categories.get(id - 1);
            path.add(0, c);
            id = c.get("parentId").getAsInt();
        }
        String[] levels = {"oneLevelCategory", "secondLevelCategory", "threeLevelCategory"};
        for (int i = 0; i < path.size() && i < levels.length; i++) {
            product.addProperty(levels[i] + "Id", path.get(i).get("id").getAsInt());
            product.addProperty(levels[i] + "Name", path.get(i).get("categoryName").getAsString());
        }
        return product;
    }

    /** The categories under parentId, each with its own children as subList down to depth more levels. */
    private synchronized List<JsonObject> categoryTree(int parentId, int depth) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories) {
            if (c.get("parentId").getAsInt() != parentId) continue;
            JsonObject copy = c.deepCopy();
            if (depth > 0) {
                JsonArray subs = new JsonArray();
                for (JsonObject sub : categoryTree(c.get("id").getAsInt(), depth - 1)) subs.add(sub);
                copy.add("subList", subs);
            }
            out.add(copy);
        }
        return out;
    }

    /**
     * Products matching every field of the request: ids exactly, productModel as a part of the
     * model, a list (a spec filter) as one of its values; page and size page the result.
     */
    private synchronized Object productList(CloudStub.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : call.body.getAsJsonObject().entrySet()) {
                String key = e.getKey();
                JsonElement want = e.getValue();
                if (key.equals("page") || key.equals("size") || want.isJsonNull()) continue;
                String field = key.equals("categoryIds") ? "categoryId" : key;
                String have = p.has(field) && !p.get(field).isJsonNull() ? p.get(field).getAsString() : "";
                if (key.equals("productModel")) {
                    match &= have.toLowerCase().contains(want.getAsString().toLowerCase());
                } else if (want.isJsonArray()) {
                    boolean any = want.getAsJsonArray().size() == 0;
                    for (JsonElement v : want.getAsJsonArray()) any |= v.getAsString().equals(have);
                    match &= any;
                } else {
                    match &= want.getAsString().equals(have);
                }
            }
            if (match) out.add(p);
        }
        return out;
    }

    /** Pages the BOMs, keeping those of queryData's scenarlos when it names any. */
    private synchronized Object bomList(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonElement query = body.get("queryData");
        JsonArray scenarios = query != null && query.isJsonObject() && query.getAsJsonObject().has("scenarlos")
                ? query.getAsJsonObject().getAsJsonArray("scenarlos") : new JsonArray();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject bom : boms.values()) {
            if (scenarios.size() == 0 || scenarios.contains(bom.get("scenarlo"))) matching.add(bom);
        }
        int page = Math.max(1, intOf(body, "page"));
        int size = Math.max(1, intOf(body, "size"));
        return matching.subList(Math.min(matching.size(), (page - 1) * size), Math.min(matching.size(), page * size));
    }

    private synchronized Object deleteBom(CloudStub.Call call) {
        boms.remove(bom(call.num("id")).get("id").getAsInt());
        return null;
    }

    /** Adds a catalogue product and returns it, so a test can set more fields. */
    public synchronized JsonObject addProduct(String model, int aiType, String level, double price, int copperPorts) {
        JsonObject p = new JsonObject();
        p.addProperty("id", products.size() + 1);
        p.addProperty("productName", model);
        p.addProperty("productModel", model);
        p.addProperty("aiType", aiType);
        p.addProperty("level", level);
        p.addProperty("price", price);
        p.addProperty("copperPorts", copperPorts);
        // The specification rows product details and comparisons show.
        JsonArray parameters = new JsonArray();
        JsonObject ports = new JsonObject();
        ports.addProperty("fieldName", "Copper ports");
        ports.addProperty("fieldValue", String.valueOf(copperPorts));
        parameters.add(ports);
        p.add("parameters", parameters);
        products.add(p);
        return p;
    }

    private JsonObject product(int id) {
        for (JsonObject p : products) {
            if (p.get("id").getAsInt() == id) return p;
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The product was not found.");
    }

    private JsonObject bom(int id) {
        JsonObject bom = boms.get(id);
        if (bom == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The BOM was not found.");
        return bom;
    }

    private JsonObject line(int bomId, JsonObject product, int type, int quantity, JsonElement price) {
        JsonObject line = new JsonObject();
        line.addProperty("bomId", bomId);
        line.addProperty("productId", product.get("id").getAsInt());
        line.addProperty("type", type);
        line.addProperty("quantity", quantity);
        line.add("price", price == null || price.isJsonNull() ? product.get("price") : price);
        line.addProperty("productSnapshoot", product.toString());
        return line;
    }

    /** Stores a BOM as the app would have saved it; productQuantities are pairs of product id and quantity. */
    public synchronized JsonObject addBom(String name, int bomType, int scenarlo, int... productQuantities) {
        int id = boms.size() + 1;
        JsonObject bom = new JsonObject();
        bom.addProperty("id", id);
        bom.addProperty("bomName", name);
        bom.addProperty("bomType", bomType);
        bom.addProperty("scenarlo", scenarlo);
        bom.addProperty("createTime", "2024-05-01 10:00:0" + id);
        JsonArray lines = new JsonArray();
        for (int i = 0; i + 1 < productQuantities.length; i += 2) {
            JsonObject product = product(productQuantities[i]);
            lines.add(line(id, product, product.get("aiType").getAsInt(), productQuantities[i + 1], null));
        }
        bom.add("proList", lines);
        boms.put(id, bom);
        return bom;
    }

    private synchronized Object addBom(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        String name = call.need("bomName");
        int id = boms.size() + 1;
        JsonObject bom = new JsonObject();
        bom.addProperty("id", id);
        bom.addProperty("bomName", name);
        bom.addProperty("bomType", body.has("bomType") ? body.get("bomType").getAsInt() : 0);
        bom.addProperty("scenarlo", body.has("scenarlo") ? body.get("scenarlo").getAsInt() : 0);
        bom.addProperty("email", call.str("email"));
        if (body.has("bomRecommendedReqVO")) {
            bom.addProperty("aiParameter", body.get("bomRecommendedReqVO").toString());
        }
        bom.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonArray lines = new JsonArray();
        if (body.has("proList") && body.get("proList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("proList")) {
                JsonObject pro = e.getAsJsonObject();
                JsonObject product = product(pro.get("productId").getAsInt());
                lines.add(line(id, product, product.get("aiType").getAsInt(),
                        pro.has("quantity") ? pro.get("quantity").getAsInt() : 1, pro.get("price")));
            }
        }
        bom.add("proList", lines);
        boms.put(id, bom);
        return id;
    }

    private synchronized Object bomDetails(CloudStub.Call call) {
        return bom(call.num("id"));
    }

    /** Units of a product needed for count points: one per point, or per copper port for switches. */
    private static int units(JsonObject product, int aiType, int count) {
        if (aiType <= 2) {
            int ports = Math.max(1, product.get("copperPorts").getAsInt());
            return (count + ports - 1) / ports;
        }
        return count;
    }

    private JsonArray level(int bomId, Map<Integer, Integer> need, String level) {
        JsonArray lines = new JsonArray();
        for (Map.Entry<Integer, Integer> e : need.entrySet()) {
            if (e.getValue() <= 0) continue;
            for (JsonObject p : products) {
                if (p.get("aiType").getAsInt() == e.getKey() && level.equals(p.get("level").getAsString())) {
                    lines.add(line(bomId, p, e.getKey(), units(p, e.getKey(), e.getValue()), null));
                    break;
                }
            }
        }
        return lines;
    }

    private synchronized Object recommend(CloudStub.Call call) {
        return recommendation(bom(call.num("id")));
    }

    private JsonObject recommendation(JsonObject bom) {
        if (!bom.has("aiParameter")) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "This BOM has no AI recommendation.");
        JsonObject p = com.google.gson.JsonParser.parseString(bom.get("aiParameter").getAsString()).getAsJsonObject();
        Map<Integer, Integer> need = new LinkedHashMap<>();
        need.put(1, intOf(p, "wiredNum"));
        need.put(2, intOf(p, "ipCameraNum"));
        JsonObject wlan = p.has("wlanNumReqVO") ? p.getAsJsonObject("wlanNumReqVO") : new JsonObject();
        need.put(3, intOf(wlan, "singleRoomNum") + intOf(wlan, "indoorOpenAreaNum"));
        need.put(4, intOf(wlan, "outdoorAreaNum"));
        int id = bom.get("id").getAsInt();
        JsonObject result = new JsonObject();
        result.add("mainLevel", level(id, need, "main"));
        result.add("highEnd", level(id, need, "high"));
        return result;
    }

    private static int intOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    /** Keeps the contact fields sent, replaces the lines of the BOM with the ones sent and drops the products listed in delProIds. */
    private synchronized Object updateBom(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject bom = bom(call.num("id"));
        for (String key : new String[]{"aiRecommendType", "name", "phone", "company"}) {
            if (body.has(key)) bom.add(key, body.get(key));
        }
        int id = bom.get("id").getAsInt();
        JsonArray lines = bom.getAsJsonArray("proList");
        if (body.has("proList") && body.get("proList").isJsonArray() && body.getAsJsonArray("proList").size() > 0) {
            lines = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("proList")) {
                JsonObject pro = e.getAsJsonObject();
                lines.add(line(id, product(pro.get("productId").getAsInt()), pro.get("type").getAsInt(),
                        pro.get("quantity").getAsInt(), pro.get("price")));
            }
        }
        if (body.has("delProIds") && body.get("delProIds").isJsonArray()) {
            List<Integer> del = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("delProIds")) del.add(e.getAsInt());
            JsonArray kept = new JsonArray();
            for (JsonElement e : lines) {
                if (!del.contains(e.getAsJsonObject().get("productId").getAsInt())) kept.add(e);
            }
            lines = kept;
        }
        bom.add("proList", lines);
        return null;
    }

    private synchronized Object excelUrl(CloudStub.Call call) {
        JsonObject bom = bom(call.num("id"));
        String name = "bom-" + bom.get("id").getAsInt() + ".xlsx";
        JsonArray lines = bom.getAsJsonArray("proList");
        // An AI BOM without saved lines: the recommended ones of its chosen level (aiRecommendType 1 high-end, else main).
        if (lines.size() == 0 && bom.has("aiParameter")) {
            lines = recommendation(bom).getAsJsonArray(intOf(bom, "aiRecommendType") == 1 ? "highEnd" : "mainLevel");
        }
        // The file the URL names, served by the file store: one line a product (id, quantity).
        StringBuilder sheet = new StringBuilder(bom.get("bomName").getAsString()).append('\n');
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            sheet.append(line.get("productId")).append(',').append(line.get("quantity")).append('\n');
        }
        stub.startAccount.files.put(name, sheet.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return stub.baseUrl() + "/files/" + name;
    }

    /** Each catalogue product's image by model, as ToPoImageBean reads it, for the topology's device icons. */
    private synchronized List<JsonObject> productImages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            JsonObject image = new JsonObject();
            image.add("productModel", p.get("productModel"));
            image.add("productCategoryName", p.get("categoryName"));
            image.add("hardwareVersion", p.get("hardwareVersion"));
            image.add("appUrl", p.get("preview"));
            out.add(image);
        }
        return out;
    }

    private synchronized Object productsByAiType(CloudStub.Call call) {
        int type = call.num("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) {
            if (p.get("aiType").getAsInt() == type) out.add(p);
        }
        return out;
    }

    /** Adds a poster category under parentId (0 for a top category) and returns its id. */
    public synchronized int addImageCategory(String name, int parentId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", imageCategories.size() + 1);
        c.addProperty("categoryName", name);
        c.addProperty("parentId", parentId);
        imageCategories.add(c);
        return c.get("id").getAsInt();
    }

    /** Adds a poster to a category; indexShow 1 also puts it on the Sale tab. */
    public synchronized void addPoster(String name, int categoryId, int indexShow) {
        JsonObject p = new JsonObject();
        p.addProperty("id", posters.size() + 1);
        p.addProperty("name", name);
        p.addProperty("imageUrl", stub.baseUrl() + "/files/poster-" + (posters.size() + 1) + ".png");
        p.addProperty("categoryId", categoryId);
        p.addProperty("indexShow", indexShow);
        posters.add(p);
    }

    private synchronized Object subCategories(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : imageCategories) {
            if (c.get("parentId").getAsInt() == parentId) out.add(c);
        }
        return out;
    }

    /** Pages the posters of queryData's categoryId (or those with indexShow); count is the total. */
    private synchronized Object posterList(CloudStub.Call call) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject query = body.has("queryData") ? body.getAsJsonObject("queryData") : new JsonObject();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject p : posters) {
            boolean match = query.has("indexShow")
                    ? p.get("indexShow").getAsInt() == query.get("indexShow").getAsInt()
                    : query.has("categoryId") && p.get("categoryId").getAsInt() == query.get("categoryId").getAsInt();
            if (match) matching.add(p);
        }
        int page = Math.max(1, intOf(body, "page"));
        int size = Math.max(1, intOf(body, "size"));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) records.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.add("records", records);
        return new CloudStub.Result(CloudStub.OK, "success", data, matching.size());
    }

    private synchronized Object addClick(CloudStub.Call call) {
        clicks.add(call.body.getAsJsonObject());
        return null;
    }
}
