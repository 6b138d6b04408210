/*
 * Memoizes camera characteristic reads: get() checks a map under the instance lock and calls the
 * API-level source only on a miss, storing non-null results, while the sensor-orientation key
 * bypasses both the map and the lock.
 */
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches lookups per key. Reads go through CameraCharacteristicsApi28Impl on API 28 and above,
 * and through CameraCharacteristicsBaseImpl below that.
 */
public class CameraCharacteristicsCache {

    public final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();
    /**
     * Chosen once in the constructor and used for every read, cached or not.
     */
    public final CameraCharacteristicsCompat.CameraCharacteristicsCompatImpl source;

    public static CameraCharacteristicsCache of(
            CameraCharacteristics c) {
        return new CameraCharacteristicsCache(c);
    }

    public CameraCharacteristicsCache(CameraCharacteristics c) {
        if (Build.VERSION.SDK_INT >= 28) {
            source = new CameraCharacteristicsApi28Impl(c);
        } else {
            source = new CameraCharacteristicsBaseImpl(c);
        }
    }

    public <T> T get(
            CameraCharacteristics.Key<T> key) {
        Object value;
        // Sensor orientation is always read from the source, never cached
        if (isSensorOrientationKey(key)) {
            return source.get(key);
        }

        synchronized (this) {
            value = cache.get(key);
            // A null from the source is not stored, so a key the source cannot answer is asked
            // again on each call.
            if (value == null) {
                value = source.get(key);
                if (value != null) {
                    cache.put(key, value);
                }
            }
        }

        // Unchecked cast; it holds as long as the source returns the key's own type.
        return (T) value;
    }

    public final boolean isSensorOrientationKey(
            CameraCharacteristics.Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    public interface ResultSource {
        <T> T read(CameraCharacteristics.Key<T> key);
    }
}
