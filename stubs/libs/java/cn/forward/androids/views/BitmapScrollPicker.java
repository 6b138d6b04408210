/*
 * Keeps the bitmaps, the selected index and a finger offset: onDraw places item i at (i -
 * selected) item widths from the centre plus that offset, onTouchEvent moves the offset once a
 * drag passes the touch slop, and finishTouch clamps the target into range, clears the offset and
 * calls the listener only when the index really changed.
 */
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BitmapScrollPicker of the "androids" library (cn.forward.androids, not served on
 * Maven Central). Own code written from the app's callers: a horizontal row of bitmaps with the
 * selected one in the middle, drawn larger. Dragging moves the selection by whole items and a
 * tap selects the item under the finger; each change is reported to the OnSelectedListener.
 * New data starts on its middle item.
 */
public class BitmapScrollPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final float UNSELECTED_SCALE = 0.6f;

    private final List<Bitmap> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();
    private final int touchSlop;
    private int selected;
    private float downX;
    private float offset;
    private boolean dragging;
    private OnSelectedListener listener;

    public interface OnSelectedListener {
        void onSelected(BitmapScrollPicker picker, int position);
    }

    public BitmapScrollPicker(Context context) {
        this(context, null);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<Bitmap> bitmaps) {
        data.clear();
        data.addAll(bitmaps);
        selected = data.size() / 2;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private float itemWidth() {
        return Math.max(1f, getWidth() / (float) VISIBLE_ITEMS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(width / VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemWidth();
        float centerY = getHeight() / 2f;
        float size = Math.min(item, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < data.size(); i++) {
            Bitmap bitmap = data.get(i);
            if (bitmap == null) continue;
            float centerX = getWidth() / 2f + (i - selected) * item + offset;
            if (centerX < -item || centerX > getWidth() + item) continue;
            float scale = i == selected && !dragging ? 1f : UNSELECTED_SCALE;
            float half = size * scale / 2f;
            dst.set(centerX - half, centerY - half, centerX + half, centerY + half);
            canvas.drawBitmap(bitmap, null, dst, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    offset = event.getX() - downX;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = selected - Math.round(offset / itemWidth());
                } else {
                    target = selected + (int) Math.floor((event.getX() - getWidth() / 2f) / itemWidth() + 0.5f);
                }
                finishTouch(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishTouch(selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void finishTouch(int target) {
        target = Math.max(0, Math.min(data.size() - 1, target));
        dragging = false;
        offset = 0;
        boolean changed = target != selected;
        selected = target;
        invalidate();
        if (changed && listener != null) {
            listener.onSelected(this, selected);
        }
    }
}
