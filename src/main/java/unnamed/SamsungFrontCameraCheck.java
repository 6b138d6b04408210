package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungFrontCameraCheck implements CameraCheck {

    public static boolean isSamsungFrontCamera(CameraCharacteristicsCache cache) {
        boolean isSamsungDevice = Build.BRAND.equalsIgnoreCase("SAMSUNG");
        return isSamsungDevice && cache.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
