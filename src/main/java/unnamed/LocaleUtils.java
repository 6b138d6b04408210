package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 区域化实用程序。
 */
public final class LocaleUtils {
    /**
     * 语言和国家均为空的根区域设置。(请参阅{@link Locale#ROOT}
     * 更多信息)。
     */
    public static final Locale ROOT_LOCALE = new Locale("", "");

    /**
     * 指定的区域设置的返回文本方向。
     *
     * @param locale 要检索布局方向的语言环境。
     * @return {@link android.view.View#LAYOUT_DIRECTION_LTR} 或 {@link android.view.View#LAYOUT_DIRECTION_RTL}。
     */
    public static int getLayoutDirection(Locale locale) {
        // Gives LAYOUT_DIRECTION_RTL only for right-to-left scripts; other locales, including
        // ROOT_LOCALE, give LAYOUT_DIRECTION_LTR.
        return LayoutDirectionHelper.getLayoutDirection(locale);
    }

    /**
     * 委托给 TextUtils 的辅助类
     */
    public static class LayoutDirectionHelper {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
