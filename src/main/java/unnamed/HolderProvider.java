package unnamed;

import androidx.camera.core.CameraControl;

/**
 * Pairs a CameraControl with an ItemProvider.
 */
public interface HolderProvider {

    CameraControl getPrimary();

    ItemProvider getSecondary();
}
