package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tree-view library's layout manager (see stubs/libs/README). Places each node's
 * view: a child one depthSpace (dp) past its parent along the depth axis (down or right),
 * siblings siblingSpace (dp) apart across it, and each parent centred over its children. The
 * views must be measured.
 */
public abstract class TreeLayoutManager {
    private final int depthSpace;
    private final int siblingSpace;
    private final LineStyle line;
    private final boolean down;
    private final Map<Item<?>, Integer> spans = new HashMap<>();
    private int width, height;

    protected TreeLayoutManager(Context context, int depthSpace, int siblingSpace, LineStyle line, boolean down) {
        float density = context.getResources().getDisplayMetrics().density;
        this.depthSpace = (int) (depthSpace * density);
        this.siblingSpace = (int) (siblingSpace * density);
        this.line = line;
        this.down = down;
    }

    /** The line drawn where the adapter gives none. */
    public LineStyle getLine() {
        return line;
    }

    /** Fills positions with each node's top-left corner; returns the whole tree's {width, height}. */
    public int[] arrange(Item<?> root, Map<Item<?>, View> views, Map<Item<?>, Point> positions) {
        spans.clear();
        width = 0;
        height = 0;
        place(root, 0, 0, views, positions);
        return new int[]{width, height};
    }

    private int across(View view) {
        return down ? view.getMeasuredWidth() : view.getMeasuredHeight();
    }

    private int along(View view) {
        return down ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }

    private int span(Item<?> item, Map<Item<?>, View> views) {
        Integer cached = spans.get(item);
        if (cached != null) {
            return cached;
        }
        int span = Math.max(across(views.get(item)), childrenSpan(item, views));
        spans.put(item, span);
        return span;
    }

    private int childrenSpan(Item<?> item, Map<Item<?>, View> views) {
        int total = 0;
        for (Item<?> child : item.children) {
            total += span(child, views);
        }
        return item.children.isEmpty() ? 0 : total + siblingSpace * (item.children.size() - 1);
    }

    private void place(Item<?> item, int start, int depth, Map<Item<?>, View> views, Map<Item<?>, Point> positions) {
        View view = views.get(item);
        int span = span(item, views);
        int offset = start + (span - across(view)) / 2;
        positions.put(item, down ? new Point(offset, depth) : new Point(depth, offset));
        width = Math.max(width, down ? offset + view.getMeasuredWidth() : depth + view.getMeasuredWidth());
        height = Math.max(height, down ? depth + view.getMeasuredHeight() : offset + view.getMeasuredHeight());
        int next = start + (span - childrenSpan(item, views)) / 2;
        for (Item<?> child : item.children) {
            place(child, next, depth + along(view) + depthSpace, views, positions);
            next += span(child, views) + siblingSpace;
        }
    }
}
