/*
 * Passes a CameraCharacteristics instance straight to the base implementation and adds no behavior
 * of its own.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class Camera2CharacteristicsWrapper extends CameraCharacteristicsBaseImpl {
    public Camera2CharacteristicsWrapper(CameraCharacteristics cameraCharacteristics) {
        super(cameraCharacteristics);
    }
}
