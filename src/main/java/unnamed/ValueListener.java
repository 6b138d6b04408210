package unnamed;

public interface ValueListener extends TypeProvider {

    /**
     * Called with an object, a string and the new value.
     */
    void onValueChanged(Object object, String str, Object value);
}
