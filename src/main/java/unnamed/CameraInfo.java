/*
 * Immutable bundle of an opened Camera with its numeric id, its CameraConfig and its orientation,
 * plus getters for three of them and a debug string.
 */
package unnamed;

import android.hardware.Camera;

/**
 * An opened camera together with its id, configuration and orientation.
 */
public final class CameraInfo {

    public final int cameraId;
    public final Camera camera;
    public final CameraConfig config;
    public final int orientation;

    public CameraInfo(int cameraId, Camera camera, CameraConfig config, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.config = config;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraConfig getConfig() {
        return config;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        // For id 1 and orientation 90 this yields "Camera #1 : ", then the config's string, then
        // ",90".
        return "Camera #" + cameraId + " : " + config + ',' + orientation;
    }

}
