/*
 * Adapts the system CameraManager to the CameraDeviceProvider interface. It turns each
 * CameraAccessException into a CameraException and routes every system callback through the
 * Handler kept in an AvailabilityListenerHolder. Availability callbacks are wrapped in an
 * AvailabilityCallbackWrapper bound to the caller's Executor. The holder's map keeps one wrapper
 * per callback, so the same wrapper is found again at unregister time. Registration and removal
 * both lock on that map and may run on different threads.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class CameraManagerCompat implements CameraProvider.CameraDeviceProvider {

    /**
     * Taken from CAMERA_SERVICE; every provider method delegates to it.
     */
    public final CameraManager manager;
    /**
     * Typed as Object, but each provider method casts it to AvailabilityListenerHolder, so any
     * other type throws ClassCastException on first use; create builds the right kind.
     */
    public final Object callbackHolder;

    public CameraManagerCompat(Context context, Object callbackHolder) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.callbackHolder = callbackHolder;
    }

    /**
     * Wraps the given Handler in the holder type the other methods expect.
     */
    public static CameraManagerCompat create(Context context, Handler compatHandler) {
        AvailabilityListenerHolder listenerHolder = new AvailabilityListenerHolder(compatHandler);
        return new CameraManagerCompat(context, listenerHolder);
    }

    @Override // CameraDeviceProvider
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        // Checked before the map is touched, so a null executor leaves no map entry behind.
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CameraProvider.AvailabilityCallbackWrapper proxy = null;
        AvailabilityListenerHolder availabilityListenerHolder = (AvailabilityListenerHolder) callbackHolder;
        if (callback != null) {
            synchronized (availabilityListenerHolder.callbackMap) {
                // An existing wrapper is reused, so registering the same callback again with a
                // different executor keeps the first executor.
                proxy = availabilityListenerHolder.callbackMap.get(callback);
                if (proxy == null) {
                    proxy = new CameraProvider.AvailabilityCallbackWrapper(executor, callback);
                    availabilityListenerHolder.callbackMap.put(callback, proxy);
                }
            }
        }
        // With a null callback, proxy stays null and is passed as is to the system manager.
        manager.registerAvailabilityCallback(proxy, availabilityListenerHolder.handler);
    }

    @Override // CameraDeviceProvider
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraException {
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraException.from(e);
        }
    }

    @Override // CameraDeviceProvider
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraException {
        CameraDevice.StateCallback nullCheckedCallback;
        i13.g(executor);
        i13.g(callback);
        AvailabilityListenerHolder availabilityListenerHolder = (AvailabilityListenerHolder) callbackHolder;
        // A new wrapper is built on each open with the caller's executor; unlike availability
        // callbacks, no map entry is kept for it.
        nullCheckedCallback = new Camera2Support.StateCallbackWrapper(executor, callback);
        try {
            manager.openCamera(cameraId, nullCheckedCallback, availabilityListenerHolder.handler);
        } catch (CameraAccessException e2) {
            throw CameraException.from(e2);
        }
    }

    @Override // CameraDeviceProvider
    public String[] getCameraIdList() throws CameraException {
        try {
            return manager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw CameraException.from(e);
        }
    }

    @Override // CameraDeviceProvider
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        CameraManager.AvailabilityCallback proxy = null;
        AvailabilityListenerHolder availabilityListenerHolder = (AvailabilityListenerHolder) callbackHolder;
        if (callback != null) {
            synchronized (availabilityListenerHolder.callbackMap) {
                // Removing the entry means a later register for this callback builds a new wrapper
                // rather than reusing this one.
                proxy = availabilityListenerHolder.callbackMap.remove(callback);
            }
        }
        if (proxy != null) {
            ((CameraProvider.AvailabilityCallbackWrapper) proxy).invalidate();
        }
        manager.unregisterAvailabilityCallback(proxy);
    }

    /**
     * Shared state for one CameraManagerCompat: the callback-to-wrapper map, guarded by
     * synchronizing on the map itself, and the Handler passed to every system call that takes one.
     */
    public static final class AvailabilityListenerHolder {
        public final Map<CameraManager.AvailabilityCallback, CameraProvider.AvailabilityCallbackWrapper> callbackMap = new HashMap();
        public final Handler handler;

        public AvailabilityListenerHolder(Handler compatHandler) {
            this.handler = compatHandler;
        }
    }
}
