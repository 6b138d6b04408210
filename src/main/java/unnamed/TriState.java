/*
 * Three-valued setting; parse maps null to OFF and hands any other text to valueOf, which rejects
 * names other than ON, AUTO and OFF.
 */
package unnamed;

import android.content.SharedPreferences;

public enum TriState {
    ON, AUTO, OFF;

    public static TriState[] all() {
        return new TriState[]{ON, AUTO, OFF};
    }

    public static TriState parse(String value) {
        return value == null ? OFF : TriState.valueOf(value);
    }

    public static TriState fromPreferences(SharedPreferences sp) {
        return TriState.parse(TriState.OFF.toString());
    }
}
