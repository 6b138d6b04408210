package unnamed;

import androidx.camera.core.k;

public class CameraQuirkChecker {

    /**
     * With no CameraFlagProvider registered, the quirk counts as enabled.
     */
    public boolean isQuirkEnabled() {
        CameraFlagProvider cameraFlagProvider = ServiceLocator.get(CameraFlagProvider.class);
        return cameraFlagProvider != null ? cameraFlagProvider.isEnabled(CameraQuirk.IMAGE_QUIRK) : true;
    }

    /**
     * True only for JPEG images, and only when a registered provider has not turned the quirk off.
     */
    public boolean isQuirkApplicable(k imageCoon) {
        CameraFlagProvider cameraFlagProvider = ServiceLocator.get(CameraFlagProvider.class);
        if (cameraFlagProvider != null && !cameraFlagProvider.isEnabled(CameraQuirk.IMAGE_QUIRK)) {
            return false;
        }
        // 256 is ImageFormat.JPEG
        return imageCoon.getFormat() == 256;
    }
}
