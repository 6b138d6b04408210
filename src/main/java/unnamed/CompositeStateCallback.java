/*
 * Fans capture-session state events out to a list of session callbacks. It also adapts a framework
 * CameraCaptureSession.StateCallback to the wrapper callback type. combine turns varargs callbacks
 * into a composite, and each override passes the same event and arguments to every registered
 * callback in list order. The nested wrapper sits at the far end of that chain: it recovers the
 * framework session from the wrapper session and invokes the framework callback. This lets a
 * composite hold framework callbacks alongside other wrapper callbacks.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks;
import androidx.camera.camera2.internal.compat.ApiCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeStateCallback extends CameraCaptureSessionWrapper.SessionStateCallback {
    /**
     * The list is public and mutable, so entries added or removed after construction take effect
     * from the next event.
     */
    public final List<CameraCaptureSessionWrapper.SessionStateCallback> callbacks = new ArrayList<>();

    public CompositeStateCallback(List<CameraCaptureSessionWrapper.SessionStateCallback> callbacks) {
        // Copies the elements, so later changes to the caller's list are not seen here; a null
        // list throws NullPointerException.
        this.callbacks.addAll(callbacks);
    }

    public static CameraCaptureSessionWrapper.SessionStateCallback combine(CameraCaptureSessionWrapper.SessionStateCallback... callbacks) {
        // Arrays.asList is fixed-size, but the constructor copies it into an ArrayList, so the
        // composite's list can still grow. With no arguments the composite is empty and every
        // event does nothing.
        return new CompositeStateCallback(Arrays.asList(callbacks));
    }

    @Override
    public void onActive(CameraCaptureSessionWrapper session) {
        // Delivery is sequential on the calling thread: if one callback throws, the callbacks
        // after it in the list do not receive this event.
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onActive(session);
        }
    }

    @Override
    public void onClosed(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onClosed(session);
        }
    }

    @Override
    public void onConfigured(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onConfigured(session);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onConfigureFailed(session);
        }
    }

    @Override
    public void onReady(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onReady(session);
        }
    }

    @Override
    public void onSessionFinished(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onSessionFinished(session);
        }
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSessionWrapper session) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onCaptureQueueEmpty(session);
        }
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSessionWrapper session, Surface surface) {
        for (CameraCaptureSessionWrapper.SessionStateCallback cb : callbacks) {
            cb.onSurfacePrepared(session, surface);
        }
    }

    /** Forwards session events to a framework {@link CameraCaptureSession.StateCallback}. */
    public static class StateCallbackWrapper extends CameraCaptureSessionWrapper.SessionStateCallback {
        /**
         * Framework callback that receives every forwarded event except onSessionFinished.
         */
        public final CameraCaptureSession.StateCallback callback;

        public StateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }

        /**
         * Several framework callbacks are merged into one by
         * CameraCaptureSessionStateCallbacks.createComboCallback
         * before being wrapped.
         */
        public StateCallbackWrapper(List<CameraCaptureSession.StateCallback> callbacks) {
            this(CameraCaptureSessionStateCallbacks.createComboCallback(callbacks));
        }

        @Override
        public void onActive(CameraCaptureSessionWrapper session) {
            // Each forward unwraps the framework session through
            // getSessionConfig().toCameraCaptureSession().
            callback.onActive(session.getSessionConfig().toCameraCaptureSession());
        }

        @Override
        public void onClosed(CameraCaptureSessionWrapper session) {
            callback.onClosed(session.getSessionConfig().toCameraCaptureSession());
        }

        @Override
        public void onConfigured(CameraCaptureSessionWrapper session) {
            callback.onConfigured(session.getSessionConfig().toCameraCaptureSession());
        }

        @Override
        public void onConfigureFailed(CameraCaptureSessionWrapper session) {
            callback.onConfigureFailed(session.getSessionConfig().toCameraCaptureSession());
        }

        @Override
        public void onReady(CameraCaptureSessionWrapper session) {
            callback.onReady(session.getSessionConfig().toCameraCaptureSession());
        }

        /**
         * Left empty, so the framework callback is never told about this event.
         */
        @Override
        public void onSessionFinished(CameraCaptureSessionWrapper session) {
        }

        @Override
        public void onCaptureQueueEmpty(CameraCaptureSessionWrapper session) {
            // onCaptureQueueEmpty and onSurfacePrepared go through helper classes instead of
            // calling the framework callback directly.
            ApiCompat.Api26Impl.onCaptureQueueEmpty(
                    callback, session.getSessionConfig().toCameraCaptureSession());
        }

        @Override
        public void onSurfacePrepared(CameraCaptureSessionWrapper session, Surface surface) {
            // The surface is passed through unchanged; only the session is converted back to the
            // framework type.
            ApiCompat.Api23Impl.onSurfacePrepared(
                    callback, session.getSessionConfig().toCameraCaptureSession(), surface);
        }
    }
}
