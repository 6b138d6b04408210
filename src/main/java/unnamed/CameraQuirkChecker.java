/*
 * Both checks ask the device's registered ImageCaptureRotationOptionQuirk about the rotation
 * capture option, and applicability also requires the image to be JPEG, so a non-JPEG image is
 * never applicable.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

public class CameraQuirkChecker {

    /**
     * With no ImageCaptureRotationOptionQuirk registered, the quirk counts as enabled.
     */
    public boolean isQuirkEnabled() {
        ImageCaptureRotationOptionQuirk cameraFlagProvider = DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class);
        return cameraFlagProvider != null ? cameraFlagProvider.isSupported(CaptureConfig.OPTION_ROTATION) : true;
    }

    /**
     * Returns false when a registered quirk reports OPTION_ROTATION as unsupported; otherwise the
     * result depends only on the image format.
     */
    public boolean isQuirkApplicable(ImageProxy imageCoon) {
        ImageCaptureRotationOptionQuirk cameraFlagProvider = DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class);
        if (cameraFlagProvider != null && !cameraFlagProvider.isSupported(CaptureConfig.OPTION_ROTATION)) {
            return false;
        }
        // 256 is ImageFormat.JPEG
        return imageCoon.getFormat() == 256;
    }
}
