package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Text checks and number formatting used by the input forms.
 */
public class NumberFormatter {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ALPHANUMERIC = Pattern.compile("^[A-Za-z0-9]+$");
    private static final Pattern HTML = Pattern.compile("<\\s*/?\\s*[A-Za-z][^>]*>");
    private static final Pattern CIDR = Pattern.compile("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})/(\\d{1,2})$");

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True for null, empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    public static boolean isAlphanumeric(String text) {
        return text != null && ALPHANUMERIC.matcher(text).matches();
    }

    /**
     * Letters and digits only.
     */
    public static boolean isValid(String text) {
        return isAlphanumeric(text);
    }

    public static boolean isValidSerial(String text) {
        return isAlphanumeric(text);
    }

    public static boolean isHtml(String text) {
        return text != null && HTML.matcher(text).find();
    }

    public static boolean containsHtml(String text) {
        return isHtml(text);
    }

    /**
     * An IPv4 block written as a.b.c.d/n, each part 0-255 and n 0-32.
     */
    public static boolean isValidIp(String text) {
        return cidrToInts(text) != null;
    }

    /**
     * An IPv4 block whose address is the network address itself, with no host bits set.
     */
    public static boolean isValidNetwork(String text) {
        long[] parts = cidrToInts(text);
        if (parts == null) {
            return false;
        }
        long mask = parts[1] == 0 ? 0 : (0xFFFFFFFFL << (32 - parts[1])) & 0xFFFFFFFFL;
        return (parts[0] & ~mask & 0xFFFFFFFFL) == 0;
    }

    private static long[] cidrToInts(String text) {
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher matcher = CIDR.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        long address = 0;
        for (int i = 1; i <= 4; i++) {
            int part = Integer.parseInt(matcher.group(i));
            if (part > 255) {
                return null;
            }
            address = (address << 8) | part;
        }
        int prefix = Integer.parseInt(matcher.group(5));
        if (prefix > 32) {
            return null;
        }
        return new long[]{address, prefix};
    }

    /**
     * Two decimals at most, without trailing zeros: 12.5 gives "12.5", 3 gives "3".
     */
    public static String format(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * The letter of an answer option: 1 gives "A", 2 gives "B".
     */
    public static String format(int index) {
        return String.valueOf((char) ('A' + index - 1));
    }
}
