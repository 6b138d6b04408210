/*
 * Keeps one holder view per tree node in depth-first order, rebuilt from the adapter whenever its
 * observer fires. onMeasure measures each view unconstrained and asks the layout manager for node
 * positions and the tree's size. onLayout places the views and scrolls to the centre once after
 * each rebuild or recenter. dispatchDraw draws the parent-to-child lines before the child views,
 * so the nodes sit on top, and panning is a plain scroll of this view.
 */
package com.dorvalin.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseItemAdapter;
import unnamed.CanvasState;
import unnamed.Item;
import unnamed.ItemViewHolder;
import unnamed.LineStyle;
import unnamed.TreeLayoutManager;
import unnamed.TreeNode;

/**
 * Stand-in for the tree-view library's GysoTreeView (not served on Maven Central; see
 * stubs/libs/README). Shows one view per node of the adapter's tree model where the layout
 * manager places it, draws the line from each parent to each child (the adapter's line, or the
 * manager's), and, while dragging is enabled, pans with a finger. No zoom, no animation.
 */
public class GysoTreeView extends ViewGroup {
    private BaseItemAdapter<?> adapter;
    private TreeLayoutManager manager;
    private final Map<Item<?>, ItemViewHolder<?>> holders = new HashMap<>();
    private final Map<Item<?>, Point> positions = new HashMap<>();
    private final List<Item<?>> order = new ArrayList<>();
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final Editor editor = new Editor();
    private int treeWidth, treeHeight;
    private boolean dragEnabled = true, centerPending = true;
    private float lastX, lastY;

    public GysoTreeView(Context context) {
        super(context);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the tree back to the middle of the view. */
    public class Editor {
        public void recenter() {
            centerPending = true;
            requestLayout();
        }
    }

    public Editor getEditor() {
        return editor;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setAdapter(BaseItemAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::rebuild);
        rebuild();
    }

    public void setTreeLayoutManager(TreeLayoutManager manager) {
        this.manager = manager;
        centerPending = true;
        requestLayout();
        invalidate();
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        order.clear();
        if (adapter != null) {
            addTree(adapter);
        }
        centerPending = true;
        requestLayout();
        invalidate();
    }

    private <T> void addTree(BaseItemAdapter<T> adapter) {
        if (adapter.getTreeModel() != null) {
            addNodes(adapter, adapter.getTreeModel().getRoot());
        }
    }

    private <T> void addNodes(BaseItemAdapter<T> adapter, Item<T> item) {
        ItemViewHolder<T> holder = adapter.onCreateViewHolder(this, item);
        adapter.bind(holder);
        addView(holder.getView());
        holders.put(item, holder);
        order.add(item);
        for (Item<T> child : item.children) {
            addNodes(adapter, child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        Map<Item<?>, View> views = new HashMap<>();
        for (Item<?> item : order) {
            View view = holders.get(item).getView();
            measureChild(view, unspecified, unspecified);
            views.put(item, view);
        }
        positions.clear();
        int[] size = manager == null || order.isEmpty() ? new int[]{0, 0} : manager.arrange(order.get(0), views, positions);
        treeWidth = size[0];
        treeHeight = size[1];
        setMeasuredDimension(resolveSize(treeWidth, widthMeasureSpec), resolveSize(treeHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Item<?> item : order) {
            View view = holders.get(item).getView();
            Point p = positions.get(item);
            if (p == null) {
                p = new Point();
            }
            view.layout(p.x, p.y, p.x + view.getMeasuredWidth(), p.y + view.getMeasuredHeight());
        }
        if (centerPending && r > l) {
            centerPending = false;
            scrollTo((treeWidth - (r - l)) / 2, (treeHeight - (b - t)) / 2);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (manager != null) {
            CanvasState state = new CanvasState();
            state.setCanvas(canvas);
            state.setPaint(paint);
            state.setPath(path);
            state.setSize(getWidth(), getHeight());
            for (Item<?> item : order) {
                if (item.parent == null) {
                    continue;
                }
                state.setCurrentTarget(holders.get(item.parent));
                state.setNextTarget(holders.get(item));
                LineStyle line = adapter.getStyle(state);
                (line != null ? line : manager.getLine()).draw(state);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return dragEnabled && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - lastX, ev.getY() - lastY) > slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }
}
