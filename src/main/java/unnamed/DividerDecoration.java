package unnamed;

import android.content.Context;

/**
 * The list divider of {@link DividerItemDecoration}, also offered with a chosen thickness and no
 * insets.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation, int color, int marginStart, int marginEnd, boolean hideLast) {
        super(context, orientation, color, marginStart, marginEnd, hideLast);
    }

    /**
     * A divider of the given thickness in pixels after every item, edge to edge.
     */
    public DividerDecoration(Context context, int orientation, int size, int color) {
        super(orientation, size, color, 0, 0, false);
    }
}
