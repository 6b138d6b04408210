/*
 * Implements a camera Quirk check on a camera's characteristics: it returns true only when
 * INFO_SUPPORTED_HARDWARE_LEVEL is present and equals 2.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

import android.hardware.camera2.CameraCharacteristics;

public class FullHardwareLevelCheck implements Quirk {
    public static boolean isFullHardwareLevel(CameraCharacteristicsCompat characteristicsCompat) {
        Integer level = characteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // When the key has no value, the null check makes the method return false instead of
        // unboxing null.
        return level != null && level.intValue() == 2;
    }
}
