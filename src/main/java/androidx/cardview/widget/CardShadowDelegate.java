/*
 * Implements RoundRectDelegate for a card by keeping corner radius, inset padding and color in a
 * RoundRectDrawable used as the card background, while elevation is read from and written to the
 * card view itself. Most methods read or write that drawable, so initBackground has to run before
 * them. Padding is written only through setElevation2, which stores it in the drawable and then
 * calls onRelease to recompute the card's shadow padding. initialize and updatePadding re-store
 * the current padding only to trigger that recompute.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * Geometry lives in RoundRectDrawable and elevation on the view. Some method names don't match
 * what they do: setRadius writes view elevation, and setMaxElevation writes the background radius.
 */
public class CardShadowDelegate implements RoundRectDelegate {


    @Override
    public void initialize(CardViewDelegate cardState) {
        // Writes back the drawable's own padding; the value does not change, but the call runs
        // onRelease and refreshes the card's shadow padding.
        setElevation2(cardState, getPaddingTop(cardState));
    }

    @Override
    public void initBackground(CardViewDelegate cardState, Context context, ColorStateList backgroundColor,
                               float radius, float elevation, float maxElevation) {
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(backgroundColor, radius);
        cardState.setCardBackground(roundRectDrawable);
        View cardView = cardState.getCardView();
        // Clips children to the view's outline rather than to its rectangular bounds.
        cardView.setClipToOutline(true);
        cardView.setElevation(elevation);
        // Here maxElevation becomes the drawable's padding, not the view elevation.
        setElevation2(cardState, maxElevation);
    }

    @Override
    public void onRelease(CardViewDelegate cardState) {

            // With compat padding, the drawable padding and radius go through
            // RoundRectDrawableWithShadow's formulas and are rounded up to whole pixels, e.g. 4.2
            // becomes 5; horizontal values go to left and right, vertical ones to top and bottom.
            if (cardState.getUseCompatPadding()) {
                float padding = getPaddingTop(cardState);
                float minWidth = getMinWidth(cardState);
                int ceil = (int) Math.ceil(RoundRectDrawableWithShadow.calculateHorizontalPadding(padding, minWidth, cardState.getPreventCornerOverlap()));
                int ceil2 = (int) Math.ceil(RoundRectDrawableWithShadow.calculateVerticalPadding(padding, minWidth, cardState.getPreventCornerOverlap()));
                cardState.setShadowPadding(ceil, ceil2, ceil, ceil2);
                return;
            }
            // Without compat padding the card gets no shadow inset.
            cardState.setShadowPadding(0, 0, 0, 0);

    }

    @Override
    public void updatePadding(CardViewDelegate cardState) {
        setElevation2(cardState,getPaddingTop(cardState));
    }


    @Override
    public ColorStateList getBackgroundColor(CardViewDelegate cardState) {
        return getCardBackground(cardState).getColor();
    }

    @Override
    public float getElevation2(CardViewDelegate cardState) {
        // Twice the drawable radius, e.g. a radius of 8 gives 16; getRadius returns the same
        // value.
        return getMinWidth(cardState) * 2.0f;
    }

    @Override
    public float getRadius(CardViewDelegate cardState) {
        return getMinWidth(cardState) * 2.0f;
    }

    @Override
    public float getMinWidth(CardViewDelegate cardState) {
        return getCardBackground(cardState).getRadius();
    }


    @Override
    public void setMaxElevation(CardViewDelegate cardState, float f) {
        this.getCardBackground(cardState).setRadius(f);
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardState) {
        return cardState.getCardView().getElevation();
    }

    @Override
    public float getPaddingTop(CardViewDelegate cardState) {
        return this.getCardBackground(cardState).getPadding();
    }

    @Override
    public void invalidateBounds() {
    }

    @Override
    public void setBackgroundColor(CardViewDelegate cardState, ColorStateList colorStateList) {
        this.getCardBackground(cardState).setColor(colorStateList);
    }

    @Override
    public void setRadius(CardViewDelegate cardState, float f) {
        cardState.getCardView().setElevation(f);
    }

    @Override
    public void setElevation2(CardViewDelegate cardState, float f) {
        this.getCardBackground(cardState).setPadding(f, cardState.getUseCompatPadding(), cardState.getPreventCornerOverlap());
        this.onRelease(cardState);
    }

    public final RoundRectDrawable getCardBackground(CardViewDelegate cardState) {
        // The background must be the RoundRectDrawable set in initBackground, or this cast
        // throws ClassCastException.
        return (RoundRectDrawable) cardState.getCardBackground();
    }
}
