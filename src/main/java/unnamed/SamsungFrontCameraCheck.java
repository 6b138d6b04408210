/*
 * Quirk check that is true for a front-facing lens on a device whose brand is SAMSUNG, matched
 * ignoring case.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import androidx.camera.core.impl.Quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungFrontCameraCheck implements Quirk {

    public static boolean isSamsungFrontCamera(CameraCharacteristicsCompat cache) {
        // The brand test comes first, so lens facing is read only on such devices.
        boolean isSamsungDevice = Build.BRAND.equalsIgnoreCase("SAMSUNG");
        return isSamsungDevice && cache.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
    }
}
