/*
 * Declares what an implementation does to a card's rounded background: set it up from a context,
 * color, radius and elevations, release it, read and change radius, elevation, maximum elevation
 * and color, and report padding and minimum width. The interface declares no fields, so each call
 * passes the card whose values it reads or changes.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every member except invalidateBounds is given the CardViewDelegate it acts on. invalidateBounds takes
 * no card.
 */
public interface RoundRectDelegate {

    void initialize(CardViewDelegate cardState);

    void onRelease(CardViewDelegate cardState);

    float getRadius(CardViewDelegate cardState);

    void updatePadding(CardViewDelegate cardState);

    float getMaxElevation(CardViewDelegate cardState);

    void initBackground(CardViewDelegate cardState, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardViewDelegate cardState, ColorStateList color);

    void setElevation2(CardViewDelegate cardState, float elevation);

    void setMaxElevation(CardViewDelegate cardState, float maxElevation);

    float getElevation2(CardViewDelegate cardState);

    float getMinWidth(CardViewDelegate cardState);

    ColorStateList getBackgroundColor(CardViewDelegate cardState);

    void setRadius(CardViewDelegate cardState, float radius);

    float getPaddingTop(CardViewDelegate cardState);

    /**
     * Unlike the other members, this one names no card, so its arguments cannot tell it which
     * card's bounds to redo.
     */
    void invalidateBounds();
}
