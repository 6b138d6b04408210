/*
 * Callback told the index of a position that changed or was removed.
 */
package unnamed;

public interface IndexListener {
    void onPositionChanged(int index);

    void onPositionRemoved(int index);
}
