package unnamed;

/**
 * Checks on text typed or stored as a number.
 */
public class StringChecks {
    /**
     * True when every character is a digit, so Integer.parseInt accepts it (within range); signs,
     * points and spaces give false.
     */
    public static boolean isNumeric(String str) {
        if (str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
