package unnamed;

import java.util.regex.Matcher;

/**
 * A single IPv4 address, held in the sign-flipped form Ipv4Range compares against.
 */
public final class IpAddress {
    private final int value;

    /**
     * Throws IllegalArgumentException when the text is not a dotted IPv4 address (a "/prefix" after it is allowed).
     */
    public IpAddress(String string) {
        Matcher matcher = IpAddressUtils.ADDRESS.matcher(string == null ? "" : string.trim());
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Could not parse [" + string + "]");
        }
        this.value = IpAddressUtils.toInt(IpAddressUtils.fromMatcher(matcher), false);
    }

    public int intValue() {
        return value;
    }

    @Override
    public String toString() {
        return IpAddressUtils.format(IpAddressUtils.fromInt(value, false));
    }
}
