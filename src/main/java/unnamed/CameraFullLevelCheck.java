/*
 * Camera quirk check: isFullLevel is true only when the cached hardware level equals
 * INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, and false when the level is absent.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

import android.hardware.camera2.CameraCharacteristics;

public class CameraFullLevelCheck implements Quirk {

    public static boolean isFullLevel (CameraCharacteristicsCompat cache) {
        Integer hwLevel = cache.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return (hwLevel != null && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
    }
}
