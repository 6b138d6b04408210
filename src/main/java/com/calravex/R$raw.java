/*
 * Holds one raw-resource constant, beep, in the 0x7f12 range.
 */
package com.calravex;

public final class R$raw {
    private R$raw() {
    }

    public static final int beep = 0x7f120000;
}
