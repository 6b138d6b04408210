/*
 * Lets callers set menu item features in one call, whether the item is an AndroidX SupportMenuItem
 * or a platform MenuItem. Each setter first tries the SupportMenuItem interface. On API 26 and
 * above it then calls the matching platform method through Api26Impl, and on older platforms it
 * does nothing. setActionProvider has no platform fallback and logs a warning instead.
 */
package unnamed;

import androidx.core.view.ActionProvider;
import androidx.core.internal.view.SupportMenuItem;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemCompat {
    private static final String TAG = "MenuItemCompat";

    /**
     * For a SupportMenuItem this returns whatever setSupportActionProvider returns. For any other
     * item the provider is dropped, a warning is logged and the original item is returned
     * unchanged.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        if (item instanceof SupportMenuItem) {
            return ((SupportMenuItem) item).setSupportActionProvider(provider);
        }

        Log.w(TAG, "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    /**
     * Below API 26 a plain MenuItem gets no shortcut at all, with no log or exception. The same
     * silent skip applies to every other setter in this class except setActionProvider.
     */
    public static void setAlphabeticShortcut(MenuItem item, char ch, int modifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(ch, modifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The MenuItem returned by Api26Impl is discarded here; only the setter's effect on
            // the item is kept.
            Api26Impl.setAlphabeticShortcut(item, ch, modifiers);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence description) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(description);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setContentDescription(item, description);
        }
    }

    public static void setIconTintList(MenuItem item, ColorStateList list) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintList(list);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintList(item, list);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setIconTintMode(mode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintMode(item, mode);
        }
    }

    public static void setNumericShortcut(MenuItem item, char ch, int modifiers) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(ch, modifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setNumericShortcut(item, ch, modifiers);
        }
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(item, tooltipText);
        }
    }

    /**
     * Wraps MenuItem methods added in API 26 behind static methods, and the setters in this class
     * reach them only after an SDK_INT check. Each method forwards to the item and returns the
     * platform result.
     */
    public static class Api26Impl {
        public static int getAlphabeticModifiers(MenuItem item) {
            return item.getAlphabeticModifiers();
        }

        public static CharSequence getContentDescription(MenuItem item) {
            return item.getContentDescription();
        }

        public static ColorStateList getIconTintList(MenuItem item) {
            return item.getIconTintList();
        }

        public static PorterDuff.Mode getIconTintMode(MenuItem item) {
            return item.getIconTintMode();
        }

        public static int getNumericModifiers(MenuItem item) {
            return item.getNumericModifiers();
        }

        public static CharSequence getTooltipText(MenuItem item) {
            return item.getTooltipText();
        }

        public static MenuItem setAlphabeticShortcut(MenuItem item, char ch, int modifiers) {
            return item.setAlphabeticShortcut(ch, modifiers);
        }

        public static MenuItem setContentDescription(MenuItem item, CharSequence charSequence) {
            return item.setContentDescription(charSequence);
        }

        public static MenuItem setIconTintList(MenuItem item, ColorStateList colorStateList) {
            return item.setIconTintList(colorStateList);
        }

        public static MenuItem setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
            return item.setIconTintMode(mode);
        }

        public static MenuItem setNumericShortcut(MenuItem item, char ch, int modifiers) {
            return item.setNumericShortcut(ch, modifiers);
        }

        /**
         * Sets the numeric and alphabetic shortcuts, with their modifier masks, in a single
         * platform call.
         */
        public static MenuItem setShortcut(MenuItem item, char numericChar, char alphaChar, int numericModifiers, int alphaModifiers) {
            return item.setShortcut(numericChar, alphaChar, numericModifiers, alphaModifiers);
        }

        public static MenuItem setTooltipText(MenuItem item, CharSequence charSequence) {
            return item.setTooltipText(charSequence);
        }
    }
}
