package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraFullLevelCheck implements CameraCheck {

    public static boolean isFullLevel (CameraCharacteristicsCache cache) {
        Integer hwLevel = cache.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing level yields false, because comparing without the null check would unbox null
        // and throw.
        return (hwLevel != null && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
    }
}
