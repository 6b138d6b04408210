/*
 * Sets an activity window's status and navigation bar colors after choosing title and bar flags
 * from two booleans. setWindowColors takes the path where both are false; applyWindowColors picks
 * one of four branches, and each branch but the early return clears translucent-bar flags, passes
 * its flags and whether the status color is transparent to WindowStyleHelper.setStyle, and enables
 * system-bar background drawing before the colors are applied.
 */
package unnamed;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class StatusBarHelper {
    /**
     * 设置window的状态栏颜色以及导航栏颜色
     *
     * @param context         继承于AppCompatActivity的context
     * @param statusBarColor  状态栏颜色
     * @param navigationColor 导航栏颜色
     * @param isSetFontColor  传给WindowStyleHelper的字体颜色标志
     */
    public static void setWindowColors(AppCompatActivity context, int statusBarColor,
                                       int navigationColor, boolean isSetFontColor) {
        // With both flags false the title feature is removed, so this must run before the activity
        // adds its content.
        applyWindowColors(context, false, false, statusBarColor, navigationColor, isSetFontColor);
    }

    /**
     * 设置window的状态栏和导航栏颜色；isActionBar为true且isStatusBar为false时不做任何处理
     *
     * @param context          继承于AppCompatActivity的Context
     * @param isActionBar      传给WindowStyleHelper的第一个标志
     * @param isStatusBar      传给WindowStyleHelper的第二个标志
     * @param statusBarColor   状态栏颜色
     * @param navigationColor  导航栏颜色
     * @param isSetFontIconDar 传给WindowStyleHelper的字体颜色标志
     */
    public static void applyWindowColors(AppCompatActivity context, boolean isActionBar, boolean isStatusBar,
                                         int statusBarColor, int navigationColor, boolean isSetFontIconDar) {

        try {
            Window window = context.getWindow();
            if (isActionBar && isStatusBar) {
                // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
                // what lets setStatusBarColor and setNavigationBarColor take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowStyleHelper.setStyle(context, true, true, statusBarColor == Color.TRANSPARENT,
                        isSetFontIconDar);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (!isActionBar && !isStatusBar) {
                // requestFeature throws if content was already set; the catch below then skips
                // every later step, colors included.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowStyleHelper.setStyle(context, false, false,
                        statusBarColor == Color.TRANSPARENT, isSetFontIconDar);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else if (isActionBar) {
                return;
            } else {
                // Status bar without action bar: no title, and setStyle gets false then true.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowStyleHelper.setStyle(context, false, true, statusBarColor == Color.TRANSPARENT,
                        isSetFontIconDar);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationColor);
        } catch (Exception e) {
            // Any exception is printed and the window keeps whatever flags and colors it had
            // reached.
            e.printStackTrace();
        }

    }
}
