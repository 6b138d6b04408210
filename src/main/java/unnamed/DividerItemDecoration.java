/*
 * Draws a divider after each list item in a RecyclerView. getItemOffsets reserves size pixels
 * after each item that hasDivider allows, and onDraw paints a rectangle into exactly that gap, so
 * both methods must agree on orientation and size. With hideLast, hasDivider skips only the
 * adapter's final position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid divider line between list items. For a vertical list (orientation 1) the line runs
 * across under each item, inset by marginStart and marginEnd pixels; for a horizontal list (0) it
 * runs down after each item, inset at top and bottom. With hideLast the last item gets none.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int size;
    private final int marginStart;
    private final int marginEnd;
    private final boolean hideLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Public form with a fixed thickness of 1 pixel.
     */
    public DividerItemDecoration(Context context, int orientation, int color, int marginStart, int marginEnd, boolean hideLast) {
        this(orientation, 1, color, marginStart, marginEnd, hideLast);
    }

    protected DividerItemDecoration(int orientation, int size, int color, int marginStart, int marginEnd, boolean hideLast) {
        this.orientation = orientation;
        this.size = size;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.hideLast = hideLast;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (!hideLast) {
            return true;
        }
        // Example with 5 items and hideLast: positions 0 to 3 get a divider and position 4 does
        // not. A child with no adapter position, such as one being animated out, keeps its
        // divider, and so does every child when there is no adapter.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Zero offsets leave no gap, so no space is reserved after the hidden last item.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            // Vertical lists get size pixels below the item. Any other orientation value is
            // treated as horizontal and gets the gap on the right.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starting after the child's bottom margin puts the line in the gap that
                // getItemOffsets added, not over the item. Example: child bottom 200, margin 0 and
                // size 1 fill the rows from 200 to 201, running from paddingLeft plus marginStart
                // to width minus paddingRight minus marginEnd.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(parent.getPaddingLeft() + marginStart, top,
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // In a horizontal list, marginStart and marginEnd inset the top and bottom ends of
                // the vertical line.
                canvas.drawRect(left, parent.getPaddingTop() + marginStart,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - marginEnd, paint);
            }
        }
    }
}
