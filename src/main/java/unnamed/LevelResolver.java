/*
 * Returns an int taken from CameraX aspect ratio quirks. A device-wide quirk takes precedence over
 * one tied to a specific camera.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.internal.compat.quirk.CameraQuirks;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk;

public class LevelResolver {

    /**
     * 优先使用全局覆盖，其次使用相机覆盖，否则返回 3
     * @param backSn
     * @param cameraCharacteristicsCache
     * @return
     */
    public int resolveLevel(String backSn, CameraCharacteristicsCompat cameraCharacteristicsCache) {
        // 优先使用全局覆盖
        Object override = DeviceQuirks.get(Nexus4AndroidLTargetAspectRatioQuirk.class);
        if (override != null) {
            // DeviceQuirks.get returns an instance of the requested quirk class or null, so this
            // cast holds.
            return ((Nexus4AndroidLTargetAspectRatioQuirk) override).getCorrectedAspectRatio();
        }

        // backSn is used as the camera id when building that camera's quirk set from its
        // characteristics.
        AspectRatioLegacyApi21Quirk characteristics = CameraQuirks.get(backSn, cameraCharacteristicsCache)
                .get(AspectRatioLegacyApi21Quirk.class);
        if (characteristics != null) {
            return characteristics.getCorrectedAspectRatio();
        }

        // 默认返回 3
        return 3;
    }
}
