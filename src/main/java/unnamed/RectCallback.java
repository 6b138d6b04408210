/*
 * Single-method callback that hands a Rect to its listener.
 */
package unnamed;

import android.graphics.Rect;

public interface RectCallback {
    void onRectChanged(Rect rect);
}
