package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * Stand-in for the tree-view library's line (see stubs/libs/README): the line from a parent
 * node's view (the state's current target) to a child's (its next target). Leaves the parent at
 * its bottom edge when the child lies below it, else at its right edge. bend 0 draws a straight
 * line, any other value a right-angled one. Width is in dp.
 */
public abstract class LineStyle {
    protected final int color;
    protected final int width;
    protected final int bend;

    protected LineStyle(int color, int width, int bend) {
        this.color = color;
        this.width = width;
        this.bend = bend;
    }

    /** Sets what the kind of line adds to the paint (a dash, for example). */
    protected void style(Paint paint) {
    }

    public void draw(CanvasState state) {
        View from = state.getCurrentTarget().getView();
        View to = state.getNextTarget().getView();
        Paint paint = state.getPaint();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width * from.getResources().getDisplayMetrics().density);
        style(paint);
        boolean down = to.getTop() >= from.getBottom();
        float x1 = down ? (from.getLeft() + from.getRight()) / 2f : from.getRight();
        float y1 = down ? from.getBottom() : (from.getTop() + from.getBottom()) / 2f;
        float x2 = down ? (to.getLeft() + to.getRight()) / 2f : to.getLeft();
        float y2 = down ? to.getTop() : (to.getTop() + to.getBottom()) / 2f;
        Path path = state.getPath();
        path.reset();
        path.moveTo(x1, y1);
        if (bend != 0 && down) {
            path.lineTo(x1, (y1 + y2) / 2);
            path.lineTo(x2, (y1 + y2) / 2);
        } else if (bend != 0) {
            path.lineTo((x1 + x2) / 2, y1);
            path.lineTo((x1 + x2) / 2, y2);
        }
        path.lineTo(x2, y2);
        state.getCanvas().drawPath(path, paint);
    }
}
