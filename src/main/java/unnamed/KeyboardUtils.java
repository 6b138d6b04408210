/*
 * Wraps InputMethodManager to open or close the soft keyboard for a view, either on demand or
 * following its focus. Watcher works out the keyboard's state on an activity by comparing the
 * decor view's height with its visible frame on each layout pass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for an input view.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * requestFocus only works on focusable views, so both flags are set first; SHOW_IMPLICIT marks
     * the request as not made explicitly by the user.
     */
    public static void showKeyboard(View view, Context context) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view, Context context) {
        // Hiding needs only the window token, so any view attached to the same window will do.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view, Context context) {
        showKeyboard(view, context);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    /**
     * Opens the keyboard while the view has focus and closes it when the focus leaves.
     */
    public static void bindKeyboard(View view, Context context) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm(context).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                hideKeyboard(v, context);
            }
        });
    }

    /**
     * Reports the soft keyboard opening and closing on an activity, from how much of its window
     * stays visible.
     */
    public static class Watcher {
        public interface Listener {
            void keyBoardShow(int keyBoardHeight);

            void keyBoardHide(int keyBoardHeight);
        }

        public static void register(Activity activity, Listener listener) {
            View root = activity.getWindow().getDecorView();
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                private int lastHeight;

                @Override
                public void onGlobalLayout() {
                    Rect visible = new Rect();
                    root.getWindowVisibleDisplayFrame(visible);
                    int hidden = root.getHeight() - visible.bottom;
                    // A quarter of the height is the cut-off: with a 2000 px root and
                    // visible.bottom at 1200, hidden is 800, above 500, so the keyboard counts as
                    // shown.
                    boolean shown = hidden > root.getHeight() / 4;
                    boolean wasShown = lastHeight > root.getHeight() / 4;
                    // Only changes are reported; further layouts with the keyboard still open send
                    // nothing.
                    if (shown != wasShown) {
                        if (shown) {
                            listener.keyBoardShow(hidden);
                        } else {
                            // The height from the previous pass is reported, since hidden is small
                            // by now.
                            listener.keyBoardHide(lastHeight);
                        }
                    }
                    lastHeight = hidden;
                }
            });
        }
    }
}
