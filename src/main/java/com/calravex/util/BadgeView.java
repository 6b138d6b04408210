/*
 * Shows a count as white text on a red pill and places itself over another view's top-right
 * corner. The constructor sets the look and starts hidden, setBadgeCount sets the text and
 * visibility, and setTargetView moves the badge into a FrameLayout that holds the target.
 */
package com.calravex.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count shown over the top right corner of another view; hidden while the count is 0.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // 4 dp in pixels for the sides only, e.g. density 2.0 gives 8 px; top and bottom stay 0.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.RED);
        shape.setCornerRadius(100);
        setBackground(shape);
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // Zero or a negative count hides the badge, though the text is still updated.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Puts the badge over target: a FrameLayout parent takes it as is, any other parent gets one. */
    public void setTargetView(View target) {
        // A view can have only one parent, so the badge leaves its old one before it is added
        // again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return;
        }
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        if (parent instanceof FrameLayout) {
            parent.addView(this, badgeParams);
            return;
        }
        // Index and params are read before the target is removed, so the new frame takes the
        // target's exact slot and size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        parent.addView(frame, index, params);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(this, badgeParams);
    }
}
