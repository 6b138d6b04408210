package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * IPv4 helpers behind Ipv4Range and IpAddress. An address is held as an int; "plain" means its
 * natural value, otherwise its sign bit is flipped so that signed comparison orders addresses.
 */
public final class IpAddressUtils {
    /** "a.b.c.d/prefix": groups 1-4 are the octets, group 5 the prefix length. */
    public static final Pattern CIDR = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})/(\\d{1,2})");
    /** An address, with or without a "/prefix" after it (which is ignored). */
    public static final Pattern ADDRESS = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(?:/\\d{1,2})?");

    private IpAddressUtils() {
    }

    public static int[] fromMatcher(Matcher matcher) {
        int[] octets = new int[4];
        for (int i = 0; i < 4; i++) {
            octets[i] = checkRange(Integer.parseInt(matcher.group(i + 1)), 0, 255);
        }
        return octets;
    }

    public static int checkRange(int value, int min, int max) {
        if (value < min || value > max) {
            throw new IllegalArgumentException("Value [" + value + "] not in range [" + min + "," + max + "]");
        }
        return value;
    }

    public static int toInt(int[] octets, boolean plain) {
        int value = (octets[0] << 24) | (octets[1] << 16) | (octets[2] << 8) | octets[3];
        return plain ? value : value ^ 0x80000000;
    }

    public static int[] fromInt(int value, boolean plain) {
        if (!plain) {
            value ^= 0x80000000;
        }
        return new int[]{value >>> 24, (value >>> 16) & 0xFF, (value >>> 8) & 0xFF, value & 0xFF};
    }

    public static String format(int[] octets) {
        return octets[0] + "." + octets[1] + "." + octets[2] + "." + octets[3];
    }

    public static int prefixMask(int prefixLength) {
        return prefixLength == 0 ? 0 : -1 << (32 - prefixLength);
    }

    public static int network(int address, int mask) {
        return address & mask;
    }

    public static int broadcast(int network, int mask) {
        return network | ~mask;
    }

    public static int prefixLength(int mask) {
        return Integer.bitCount(mask);
    }
}
