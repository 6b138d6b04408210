package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One object of a mesh router's JSON-RPC answer (ubus style: result = [status, object]).
 */
public class MeshData extends HashMap<String, Object> {

    public MeshData(Map<String, Object> values) {
        if (values != null) {
            putAll(values);
        }
    }

    /** The value as text, or null when absent. */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }
}
