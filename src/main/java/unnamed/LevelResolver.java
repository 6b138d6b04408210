package unnamed;

/**
 * The global override always wins, even when a camera override also exists; only then is the
 * per-camera lookup made.
 */
public class LevelResolver {

    /**
     * 优先使用全局覆盖，其次使用相机覆盖，否则返回 3
     * @param backSn
     * @param cameraCharacteristicsCache
     * @return
     */
    public int resolveLevel(String backSn, CameraCharacteristicsCache cameraCharacteristicsCache) {
        // 优先使用全局覆盖
        Object override = Instantiator.get(GlobalLevelOverride.class);
        if (override != null) {
            return ((GlobalLevelOverride) override).getLevel();
        }

        CameraLevelOverride characteristics = CameraOverrides.forCamera(backSn, cameraCharacteristicsCache)
                .get(CameraLevelOverride.class);
        // A camera override is used only when no global override was found; otherwise the level
        // falls back to 3.
        if (characteristics != null) {
            return characteristics.getLevel();
        }

        // 默认返回 3
        return 3;
    }
}
