package unnamed;

/**
 * An int guarded by lock so reads and writes can come from different threads.
 */
public class SyncValue {
    public final CameraCharacteristicsWrapper owner;
    public final Object lock = new Object();
    public int value;

    public SyncValue(CameraCharacteristicsWrapper owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    /**
     * Holds lock so a reader sees the value last stored through setValue.
     */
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
