package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every member except invalidateBounds is given the CardState it acts on. invalidateBounds takes
 * no card.
 */
public interface RoundRectDelegate {

    void initialize(CardState cardState);

    void onRelease(CardState cardState);

    float getRadius(CardState cardState);

    void updatePadding(CardState cardState);

    float getMaxElevation(CardState cardState);

    /**
     * Sets the colour, radius, elevation and maximum elevation of the card in one call.
     */
    void initBackground(CardState cardState, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setBackgroundColor(CardState cardState, ColorStateList color);

    void setElevation2(CardState cardState, float elevation);

    void setMaxElevation(CardState cardState, float maxElevation);

    float getElevation2(CardState cardState);

    float getMinWidth(CardState cardState);

    ColorStateList getBackgroundColor(CardState cardState);

    void setRadius(CardState cardState, float radius);

    float getPaddingTop(CardState cardState);

    void invalidateBounds();
}
