/*
 * Compares the window's visible height between layout passes of the decor view and reports any
 * change of more than 200 px. A drop counts as the keyboard showing and a rise as it hiding, and
 * the size of the change is passed along.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports when the soft keyboard opens or closes in an activity, from how much of the window's
 * visible area the keyboard covers.
 */
public class KeyboardVisibilityHelper {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        int[] lastHeight = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int visible = r.height();
            // The first pass only records a baseline.
            if (lastHeight[0] == 0) {
                lastHeight[0] = visible;
                return;
            }
            // For example, 1800 falling to 1000 reports 800; changes of 200 or less keep the old
            // baseline.
            if (lastHeight[0] - visible > 200) {
                listener.keyBoardShow(lastHeight[0] - visible);
                lastHeight[0] = visible;
            } else if (visible - lastHeight[0] > 200) {
                listener.keyBoardHide(visible - lastHeight[0]);
                lastHeight[0] = visible;
            }
        });
    }
}
