/*
 * Marks a camera quirk for a fixed set of device names, reporting true only when the current
 * device name is among them.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DeviceQuirks implements Quirk {

    // Matched against the lower-cased Build.DEVICE name.
    public static final Set<String> unsupportedDevices = new HashSet<>(
            Arrays.asList("heroqltevzw", "heroqltetmo"));

    public static boolean isUnsupportedDevice(CameraCharacteristicsCompat cameraCharacteristicsCache) {
        // Lower-casing with Locale.US keeps the match independent of the phone's language setting.
        return unsupportedDevices.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
