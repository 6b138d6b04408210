/*
 * Integer resource identifiers for XML resources, one constant per file.
 */
package com.calravex;

public final class R$xml {
    public static final int file_provider_paths = 2132148224;

    public static final int network_security_config = 2132148225;

    public static final int timezones = 2132148227;

    private R$xml() {
    }
}
