/*
 * A camera Quirk type whose static isEnabled always returns false.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

public class DisabledFeatureGate implements Quirk {
    public static boolean isEnabled() {
        return false;
    }
}
