/*
 * Models an IPv4 CIDR block as two inclusive int bounds, which the constructor parses from text
 * using IpAddressUtils. Both bounds keep the sign bit flipped, so compareTo and containsValue can
 * use plain signed comparisons. getMask, getPrefixLength and toCidr rebuild the prefix from the
 * two bounds.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;

public final class Ipv4Range
implements Comparable<Ipv4Range>,
Serializable {
    private static final long serialVersionUID = -5580964083176413038L;
    public final int low;
    public final int high;

    /**
     * Throws IllegalArgumentException when the text does not match the CIDR pattern. Group 5 holds
     * the prefix length, which passes through checkRange with bounds 0 and 32 before the mask is
     * built.
     */
    public Ipv4Range(String string) {
        Matcher matcher = IpAddressUtils.CIDR.matcher(string);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Could not parse [" + string + "]");
        }
        int address = IpAddressUtils.toInt(IpAddressUtils.fromMatcher(matcher), true);
        int mask = IpAddressUtils.prefixMask(IpAddressUtils.checkRange(Integer.parseInt(matcher.group(5)), 0, 32));
        int network = IpAddressUtils.network(address, mask);
        // the sign bit is flipped so that signed int comparison orders addresses as unsigned values
        this.low = network ^ 0x80000000;
        this.high = IpAddressUtils.broadcast(network, mask) ^ 0x80000000;
    }

    @Override
    public final int compareTo(Ipv4Range ipv4Range) {
        int result = Integer.compare(this.low, ipv4Range.low);
        if (result != 0) {
            return result;
        }
        if ((result = Integer.compare(this.high, ipv4Range.high)) != 0) {
            return -result;
        }
        return 0;
    }

    public final int getMask() {
        // The flipped sign bits cancel in the XOR, leaving only the bits that vary across the
        // range, and inverting those gives the mask. For example, bounds that differ in the last 8
        // bits give 0x000000FF, then 0xFFFFFF00.
        return (this.low ^ this.high) ^ -1;
    }

    public final String toCidr() {
        return this.toAddress(true) + "/" + this.getPrefixLength();
    }

    public final String toAddress(boolean inclusive) {
        return IpAddressUtils.format(IpAddressUtils.fromInt(this.getBoundValue(inclusive), false));
    }

    public final int getBoundValue(boolean inclusive) {
        if (inclusive) {
            return this.low;
        }
        // In exclusive mode this returns low + 1 only when the range holds more than two values;
        // otherwise it returns Integer.MIN_VALUE.
        if (this.high > this.low + 1) {
            return this.low + 1;
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        object = (Ipv4Range)object;
        if (this.high != ((Ipv4Range)object).high) {
            return false;
        }
        return this.low == ((Ipv4Range)object).low;
    }

    public final int getPrefixLength() {
        return IpAddressUtils.prefixLength(this.getMask());
    }

    /**
     * value is compared directly against the stored flipped bounds, so it must use the same
     * encoding. The exclusive form drops both bounds, so a range of one or two values contains
     * nothing.
     */
    public final boolean containsValue(int value, boolean inclusive) {
        if (inclusive) {
            if (value >= this.low && value <= this.high) {
                return true;
            }
        } else if (value >= this.low + 1 && value <= this.high - 1) {
            return true;
        }
        return false;
    }

    public final boolean contains(IpAddress ipAddress, boolean inclusive) {
        return this.containsValue(ipAddress.intValue(), inclusive);
    }

    @Override
    public final int hashCode() {
        return (this.high + 31) * 31 + this.low;
    }

    @Override
    public final String toString() {
        return this.toCidr();
    }
}
