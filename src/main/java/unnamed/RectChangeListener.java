package unnamed;

/**
 * Callback that receives a rectangle's new left, top, right and bottom edges as floats.
 */
public interface RectChangeListener {
    void onRectChanged(float left, float top, float right, float bottom);

}
