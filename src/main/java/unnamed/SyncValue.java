/*
 * Holds an int that getValue and setValue access only inside synchronized blocks on the same lock
 * object, so a value written on one thread is visible to reads on another.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public class SyncValue {
    public final CameraCharacteristicsCompat owner;
    public final Object lock = new Object();
    public int value;

    public SyncValue(CameraCharacteristicsCompat owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    public int getValue() {
        synchronized(lock) {
            return value;
        }
    }

    public void setValue(int value) {
        synchronized(lock) {
            this.value = value;
        }
    }
}
