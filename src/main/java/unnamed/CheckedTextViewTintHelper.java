/*
 * Static entry points for tinting a CheckedTextView's check mark and for reading it. Each one
 * forwards to a nested holder class that calls the view's own method directly. The helper keeps no
 * state and adds no checks or fallback, so arguments reach the platform unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CheckedTextViewTintHelper {

    public static void setCheckMarkTintList(@NonNull CheckedTextView checkedTextView,
                                            @Nullable ColorStateList tintList) {
        CheckMarkTintSetter.setTintList(checkedTextView, tintList);
    }

    public static void setCheckMarkTintMode(@NonNull CheckedTextView checkedTextView,
                                            @Nullable PorterDuff.Mode tintMode) {
        CheckMarkTintSetter.setTintMode(checkedTextView, tintMode);
    }

    public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView checkedTextView) {
        return CheckMarkDrawableGetter.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * Can also be called on its own, without the outer helper; both tint calls go straight to
     * CheckedTextView.
     */
    public static class CheckMarkTintSetter {
        public static void setTintList(CheckedTextView checkedTextView, ColorStateList tintList) {
            checkedTextView.setCheckMarkTintList(tintList);
        }

        public static void setTintMode(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
            checkedTextView.setCheckMarkTintMode(tintMode);
        }
    }

    /**
     * Returns whatever check mark drawable the view currently holds.
     */
    public static class CheckMarkDrawableGetter {
        public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }
}
