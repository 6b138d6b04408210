/*
 * Declares a wrapper over a camera capture session. Implementations expose the owning
 * CameraDevice, submit single or burst capture requests, stop repeating requests, abort captures,
 * finish and close the session, and hand out a future for its closing. Lifecycle events reach
 * callers through the nested SessionStateCallback, whose methods receive the wrapper rather than a
 * raw CameraCaptureSession.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface CameraCaptureSessionWrapper {
    CameraDevice getDevice();

    int capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    SessionStateCallback getStateCallback();

    ListenableFuture<Void> getClosedFuture();

    void stopRepeating() throws CameraAccessException;

    void abortCaptures() throws CameraAccessException;

    void finishCapture();

    void close();

    CameraCaptureSessionCompat getSessionConfig();

    /**
     * Every callback has an empty body, so a subclass overrides only the events it needs even
     * though the class itself is abstract.
     */
    abstract class SessionStateCallback {
        public void onReady(CameraCaptureSessionWrapper session) {}

        public void onActive(CameraCaptureSessionWrapper session) {}

        public void onCaptureQueueEmpty(CameraCaptureSessionWrapper session) {
        }

        public void onConfigured(CameraCaptureSessionWrapper session) {}

        public void onSessionFinished(CameraCaptureSessionWrapper session) {}
        public void onConfigureFailed(CameraCaptureSessionWrapper session) {}

        public void onClosed(CameraCaptureSessionWrapper session) {}


        public void onSurfacePrepared(CameraCaptureSessionWrapper session,
                Surface surface) {}
    }
}
