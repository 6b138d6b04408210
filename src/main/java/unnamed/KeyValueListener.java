package unnamed;

/**
 * Listener for key/value pairs.
 */
public interface KeyValueListener {

  /** Listens for each key/value pair. */
  void onKeyValue(String key, Object value);

}
