/*
 * Receives a new x and y position, as floats, each time the position changes.
 */
package unnamed;

public interface OnPositionChangeListener {
    void onPositionChanged(float x, float y);
}
