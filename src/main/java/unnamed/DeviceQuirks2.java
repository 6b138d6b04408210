/*
 * Marks a device quirk for manufacturer sprd and model lemp. isSprdLemp lower-cases the Build
 * values and looks the pair up in KNOWN_DEVICES.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import android.os.Build;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceQuirks2 implements Quirk {

    /**
     * Set of (device manufacturer, model) pairs
     */
    public static final Set<Pair<String, String>> KNOWN_DEVICES = new HashSet(Arrays.asList(Pair.create("sprd", "lemp")));

    public static boolean isSprdLemp() {
        // Lower-casing with Locale.US keeps the match independent of the device's default locale.
        return KNOWN_DEVICES.contains(Pair.create(Build.MANUFACTURER.toLowerCase(Locale.US), Build.MODEL.toLowerCase(Locale.US)));
    }
}
