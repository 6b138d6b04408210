/*
 * Wraps a string-keyed map of parameter values; copyOf builds a new ArrayMap with the same keys
 * and value references, and empty() hands back the one shared EMPTY instance on every call.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public class ParamMap {

    public final Map<String,Object> values;

    public static final ParamMap EMPTY = new ParamMap(new ArrayMap<>());

    public ParamMap(Map<String, Object> values) {
        this.values = values;
    }

    public static ParamMap empty() {
        return EMPTY;
    }

    public static ParamMap copyOf(ParamMap names) {
        Map<String, Object> values = new ArrayMap<>();
        for (String key : names.keys()) {
            values.put(key, names.get(key));
        }
        return new ParamMap(values);
    }

    public Object get(String paramName) {
        return values.get(paramName);
    }

    public Set<String> keys() {
        return values.keySet();
    }

}
