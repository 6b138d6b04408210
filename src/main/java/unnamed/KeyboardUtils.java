package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for an input view.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showKeyboard(View view, Context context) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view, Context context) {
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
}
