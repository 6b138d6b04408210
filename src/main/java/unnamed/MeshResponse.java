package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The "result" of a mesh router's JSON-RPC answer: [status code, data object]. Also the type the
 * country calls answer with (CountryResultBean, CountryResult in the callers).
 */
public class MeshResponse extends ArrayList<Object> {

    /** The object at index (1 for the data), empty when missing or not an object. */
    @SuppressWarnings("unchecked")
    public MeshData getData(int index) {
        Object value = index < size() ? get(index) : null;
        return new MeshData(value instanceof Map ? (Map<String, Object>) value : null);
    }
}
