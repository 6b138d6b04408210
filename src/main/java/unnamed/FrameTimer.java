/*
 * Runs registered callbacks once per display frame on the thread that owns the instance, with an
 * optional start delay for each callback. postCallback adds a callback and asks for a frame when
 * the list was empty. Each frame, FrameRunner records the time, runs every ready callback through
 * doFrame2, and asks for the next frame while callbacks remain. removeCallback only nulls the
 * slot, so the list's indices do not shift during a pass; cleanupCallbacks compacts the list after
 * the pass. The boolean returned by onFrame is ignored, so a callback keeps running every frame
 * until it is removed.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public class FrameTimer {
    /**
     * Maps a callback to the uptime in ms it must pass before its first run.
     */
    public final SimpleArrayMap<FrameCallback, Long> delayedCallbacks = new SimpleArrayMap<>();
    public final ArrayList<FrameCallback> callbacks = new ArrayList<>();
    public final FrameRunner frameRunner = new FrameRunner();
    public FrameScheduler frameScheduler;
    public static final ThreadLocal<FrameTimer> CURRENT = new ThreadLocal<>();
    public long lastFrameTime = 0;
    public boolean needsCleanup = false;

    public interface FrameCallback {
        boolean onFrame(long doFrameTime);
    }

    public class FrameRunner {
        public void runFrame() {
            FrameTimer.this.lastFrameTime = SystemClock.uptimeMillis();
            // onFrame receives this uptime in milliseconds, not the frame time that Choreographer
            // passes in, even though the parameter is named for nanoseconds.
            FrameTimer.this.doFrame2(FrameTimer.this.lastFrameTime);
            // Frames keep being requested only while the list is non-empty. This check comes after
            // cleanup, so once the last callback is removed the frames stop.
            if(FrameTimer.this.callbacks.size() > 0) {
                FrameTimer.this.getScheduler().schedule();
            }

        }
    }

    public static abstract class FrameScheduler {
        public final FrameRunner runner;

        public FrameScheduler(FrameRunner runner) {
            this.runner = runner;
        }

        public abstract void schedule();
    }

    public static class ChoreographerScheduler extends FrameScheduler {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        public ChoreographerScheduler(final FrameTimer.FrameRunner r) {
            super(r);
            // Choreographer.getInstance throws when the current thread has no Looper, so the first
            // postCallback must come from a looper thread.
            this.choreographer = Choreographer.getInstance();
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    r.runFrame();
                }
            };
        }

        @Override
        public void schedule() {
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    public static FrameTimer getInstance() {
        if(CURRENT.get() == null) {
            CURRENT.set(new FrameTimer());
        }

        return CURRENT.get();
    }

    public void postCallback(FrameCallback callback, long delay) {
        // A frame is requested only when the list goes from empty to non-empty; after that,
        // runFrame requests each later frame itself.
        if(this.callbacks.size() == 0) {
            this.getScheduler().schedule();
        }

        // Posting a callback that is already present does not add it twice, but its delay entry is
        // still updated below.
        if(!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }

        // A zero or negative delay leaves any earlier delay entry for the same callback in place.
        if(delay > 0L) {
            this.delayedCallbacks.put(callback, SystemClock.uptimeMillis() + delay);
        }

    }

    public void removeCallback(FrameCallback callback) {
        this.delayedCallbacks.remove(callback);
        int index = this.callbacks.indexOf(callback);
        if(index >= 0) {
            // The slot is nulled instead of removed so that a removal made from inside onFrame
            // does not shift the entries that doFrame2's loop has not reached yet.
            this.callbacks.set(index, null);
            this.needsCleanup = true;
        }

    }

    public final void cleanupCallbacks() {
        if(this.needsCleanup) {
            // The loop walks backwards so that each remove does not shift the indices still to be
            // checked.
            for(int i = this.callbacks.size() - 1; i >= 0; --i) {
                if(this.callbacks.get(i) == null) {
                    this.callbacks.remove(i);
                }
            }

            this.needsCleanup = false;
        }

    }

    public void doFrame2(long frameTimeNanos) {
        long currentTime = SystemClock.uptimeMillis();

        // size() is read on every pass of the loop, so a callback added during this frame also
        // runs in this frame.
        for(int i = 0; i < this.callbacks.size(); ++i) {
            FrameCallback callback = this.callbacks.get(i);
            if(callback != null && this.isReady(callback, currentTime)) {
                callback.onFrame(frameTimeNanos);
            }
        }

        this.cleanupCallbacks();
    }

    public FrameScheduler getScheduler() {
        if(this.frameScheduler == null) {
            this.frameScheduler = new ChoreographerScheduler(this.frameRunner);
        }

        return this.frameScheduler;
    }

    public final boolean isReady(FrameCallback callback, long currentTime) {
        Long value = this.delayedCallbacks.get(callback);
        if(value == null) {
            return true;
        }
        else if(value < currentTime) {
            this.delayedCallbacks.remove(callback);
            return true;
        }
        else {
            return false;
        }
    }
}
