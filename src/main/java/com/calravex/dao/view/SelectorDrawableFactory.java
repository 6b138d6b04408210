/*
 * Builds a StateListDrawable out of GradientDrawables from a mutable builder. Callers get a
 * StateBuilder from newBuilder(), set its fields or call its setters, then call build(). build()
 * adds one entry per state whose color or stroke flag is set, then a catch-all default entry.
 * Every entry shares the builder's shape, corner radius and stroke width; only the fill and stroke
 * colors differ between states.
 */
package com.calravex.dao.view;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorDrawableFactory {

    public static StateBuilder newBuilder() {
        return new StateBuilder();
    }


    public static final class StateBuilder {
        public int shape = 0;
        public int normalColor = 0;
        public int disabledColor = 0;
        public int pressedColor = 0;
        public int selectedColor = 0;
        public int focusedColor = 0;
        public int strokeWidth = 0;
        public int normalStrokeColor = 0;
        public int disabledStrokeColor = 0;
        public int pressedStrokeColor = 0;
        public int selectedStrokeColor = 0;
        public int focusedStrokeColor = 0;
        public int cornerRadius = 0;
        /**
         * Each state has a color flag and a stroke flag, and they are ORed in build(), so either
         * flag alone adds that state's entry.
         */
        public boolean disabledColorSet;
        public boolean pressedColorSet;
        public boolean selectedColorSet;
        public boolean focusedColorSet;
        public boolean disabledStrokeSet;
        public boolean pressedStrokeSet;
        public boolean selectedStrokeSet;
        public boolean focusedStrokeSet;


        /**
         * StateListDrawable uses the first entry whose states match the view, so order matters: a
         * view that is disabled and pressed shows the disabled look. The empty state set matches
         * every view, so the default entry must be added last. For example, with only
         * pressedColorSet true, the result holds two entries: pressed, then default.
         */
        public StateListDrawable build() {
            StateListDrawable drawable = new StateListDrawable();
            if (disabledColorSet || disabledStrokeSet) {
                GradientDrawable disabledDrawable = createDrawable(shape, cornerRadius, disabledColor, strokeWidth, disabledStrokeColor);
                // A negative attribute in a state set matches when that state is absent, so this
                // entry applies to views that are not enabled.
                drawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }

            if (pressedColorSet || pressedStrokeSet) {
                GradientDrawable pressedDrawable = createDrawable(shape, cornerRadius, pressedColor, strokeWidth, pressedStrokeColor);
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }

            if (selectedColorSet || selectedStrokeSet) {
                GradientDrawable selectedDrawable = createDrawable(shape, cornerRadius, selectedColor, strokeWidth, selectedStrokeColor);
                drawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }

            if (focusedColorSet || focusedStrokeSet) {
                GradientDrawable focusedDrawable = createDrawable(shape, cornerRadius, focusedColor, strokeWidth, focusedStrokeColor);
                drawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            }

            GradientDrawable defaultDrawable = createDrawable(shape, cornerRadius, normalColor,
                    strokeWidth, normalStrokeColor);
            drawable.addState(new int[0], defaultDrawable);
            return drawable;
        }

        /**
         * Each call makes a new GradientDrawable, so the state entries never share one mutable
         * instance.
         */
        public final GradientDrawable createDrawable(int shape, int radius, int color, int strokeWidth, int strokeColor) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setCornerRadius(radius);
            drawable.setColor(color);
            return drawable;
        }

        public StateBuilder setCornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }


        /**
         * The normal color is also copied into every state color whose color flag is still false.
         * A state that is added only through its stroke flag therefore keeps the normal fill. A
         * state color whose flag is already true is left alone, whatever the call order.
         */
        public StateBuilder setNormalColor(int color) {
            this.normalColor = color;
            if (!disabledColorSet) {
                disabledColor = color;
            }
            if (!pressedColorSet) {
                pressedColor = color;
            }
            if (!selectedColorSet) {
                selectedColor = color;
            }
            if (!focusedColorSet) {
                focusedColor = color;
            }

            return this;
        }
    }
}
