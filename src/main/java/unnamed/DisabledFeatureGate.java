package unnamed;

/**
 * isEnabled is static, so it overrides nothing. It always answers false.
 */
public class DisabledFeatureGate implements CameraCheck {
    public static boolean isEnabled() {
        return false;
    }
}
