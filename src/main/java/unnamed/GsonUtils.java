/*
 * Static helpers around Gson. fromJson uses the shared instance, fromJsonList parses JSON array
 * text element by element into a list of the given class, and toPrettyJson serializes with
 * indented output.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {
    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {

        // gson is public and not final, so it can be reassigned. When it is null, fromJson returns
        // null instead of parsing.
        if (null != gson) {
            return gson.fromJson(json, classOfT);

        }
        return null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        // The text must be a JSON array, or getAsJsonArray throws. Each element is converted
        // against classOfT, so "[{..},{..}]" yields a list of two T.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, classOfT));
        }
        return list;
    }

    public static String toPrettyJson(Object object) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        Gson gson = builder.create();
        return gson.toJson(object);
    }

}
