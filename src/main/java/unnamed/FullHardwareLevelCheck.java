package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class FullHardwareLevelCheck implements CameraCheck {
    public static boolean isFullHardwareLevel(CameraCharacteristicsCache characteristicsCompat) {
        Integer level = characteristicsCompat.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing value (null) gives false. Otherwise only an exact value of 2 passes.
        return level != null && level.intValue() == 2;
    }
}
