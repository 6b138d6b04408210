/*
 * Draws an action bar container's background layers and reports its outline. It reads the
 * container's fields on every call, so the drawable keeps no state of its own. In split mode only
 * the split background is used. Otherwise the main background is drawn, with the stacked one
 * painted over it when stacking is on.
 */
package androidx.appcompat.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;


/**
 * Provides an action bar background for the {@link ActionBarContainer}.
 */
public class ActionBarBackground extends Drawable {

    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public void draw(Canvas canvas) {
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        } else {
            if (container.mBackground != null) {
                container.mBackground.draw(canvas);
            }
            // Drawn after the main background so it lands on top; both the null check and the
            // stacked flag are read again on each draw.
            if (container.mStackedBackground != null && container.mIsStacked) {
                container.mStackedBackground.draw(canvas);
            }
        }
    }

    @Override
    public void getOutline(Outline outline) {
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                OutlineHelper.getOutline2(container.mSplitBackground, outline);
            }
        } else {
            if (container.mBackground != null) {
                OutlineHelper.getOutline2(container.mBackground, outline);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN, whatever layers the container holds.
        return 0;
    }

    public static class OutlineHelper {
        public static void getOutline2(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
