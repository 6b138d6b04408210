package unnamed;

/**
 * Unchecked casts of the Serializable extras and arguments screens receive, so callers can
 * assign them to their own bean or list types. A null stays null.
 */
@SuppressWarnings("unchecked")
public class SerializableUtils {

    public static <T> T cast(Object value) {
        return (T) value;
    }

    public static <T> T deserialize(Object value) {
        return cast(value);
    }

    public static <T> T fromSerializable(Object value) {
        return cast(value);
    }

    public static <T> T get(Object value) {
        return cast(value);
    }

    public static <T> T getSerializable(Object value) {
        return cast(value);
    }

    public static <T> T read(Object value) {
        return cast(value);
    }

    public static <T> T readSerializable(Object value) {
        return cast(value);
    }

    public static <T> T restore(Object value) {
        return cast(value);
    }

    public static <T> T unwrap(Object value) {
        return cast(value);
    }
}
