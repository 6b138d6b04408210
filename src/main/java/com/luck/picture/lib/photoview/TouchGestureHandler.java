/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on an OnGestureListener. Each
 * event goes first to a ScaleGestureDetector, whose inner listener reports the scale factor, the
 * focus point and how far the focus moved, and then to handleTouchEvent, which follows one active
 * pointer. That pointer yields drags once it passes the touch slop, and a fling on lift when its
 * speed reaches the system minimum. Pointer id and index, last position, drag flag and velocity
 * tracker carry over between events, and ACTION_DOWN resets them for each gesture.
 */
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureHandler {
    /**
     * System minimum fling speed in pixels per second, scaled for density; the larger velocity
     * component must reach it on lift.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    public int activePointerId = -1;
    public int activePointerIndex = 0;
    /**
     * Deltas are measured from lastX and lastY, which hold the down point until dragging starts
     * and the last dragged point after that.
     */
    public float lastX;
    public float lastY;
    public boolean isDragging;

    public OnGestureListener listener;
    public VelocityTracker velocityTracker;
    public final ScaleGestureDetector scaleDetector;

    public boolean isDragging() {
        return isDragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public TouchGestureHandler(Context context,
                               OnGestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            // Focus from the previous callback, seeded by onScaleBegin so the first onScale
            // reports movement since the pinch began.
            private float lastFocusX;
            private float lastFocusY = 0;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                final float scaleFactor = detector.getScaleFactor();

                // Returning false leaves the detector's previous span unchanged, so the next
                // factor is measured from the last accepted event.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // The focus delta is the move since the last callback: focus going from (100, 200)
                // to (110, 195) reports 10 and -5.
                if (scaleFactor >= 0) {
                    TouchGestureHandler.this.listener.onScale(scaleFactor, detector.getFocusX(),
                            detector.getFocusY(), detector.getFocusX() - lastFocusX,
                            detector.getFocusY() - lastFocusY);
                    lastFocusX = detector.getFocusX();
                    lastFocusY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; an IllegalArgumentException from either step
        // is swallowed and the event is still reported as handled.
        try {
            scaleDetector.onTouchEvent(event);
            return handleTouchEvent(event);
        } catch (IllegalArgumentException e) {
        }
        return true;
    }

    public float getActiveX(MotionEvent ev) {
        // Falls back to the first pointer when reading at the stored index throws, as when
        // findPointerIndex gave -1.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean handleTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(event);
                }
                lastX = getActiveX(event);
                lastY = getActiveY(event);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(event);
                final float y = getActiveY(event);
                final float dx = x - lastX, dy = y - lastY;
                if (!isDragging) {
                    // Checked only until dragging starts: a move of (3, 4) is 5 pixels, below a
                    // slop of 8, so lastX and lastY stay put and the next delta is still taken
                    // from the down point.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel discards the tracker without a fling; isDragging is left for the next
                // ACTION_DOWN to reset.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(event);
                        lastY = getActiveY(event);
                        velocityTracker.addMovement(event);
                        // 1000 gives pixels per second; velocities are negated, so vX -1200 and vY
                        // 300 with a minimum of 400 give onFling(x, y, 1200, -300).
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = Util.getPointerIndex(event.getAction());
                final int pointerId = event.getPointerId(pointerIndex);
                // When the active pointer lifts, index 0 takes over, or index 1 if index 0 lifted,
                // and lastX and lastY jump to it so the next move gives no sudden delta.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
        }
        // With no active pointer the index of pointer id 0 is used; findPointerIndex returns -1
        // for an id not in the event.
        activePointerIndex = event.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }
}
