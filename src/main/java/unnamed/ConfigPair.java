/*
 * Holds one ValueConfig and one ValueOptions together, both fixed at construction.
 */
package unnamed;

public class ConfigPair {

    public final ValueConfig primary;
    public final ValueOptions secondary;

    public ConfigPair(ValueConfig primary, ValueOptions secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
