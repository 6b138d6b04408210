package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A Runnable and Callable that tracks the Future it was scheduled with and
 * removes itself from its parent DisposableContainer when it finishes or is disposed.
 */
public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    private static final long serialVersionUID = -6120223772001106981L;

    /** The runnable to execute. */
    public final Runnable runnable;

    /** Parent slot marker: the parent was already notified by dispose(). */
    public static final Object DONE = new Object();
    /** Future slot marker: disposed without interrupting. */
    public static final Object CANCELLED = new Object();
    /** Future slot marker: disposed with interrupting. */
    public static final Object CANCELLED_INTERRUPT = new Object();
    /** Marker for a slot whose task has finished running. */
    public static final Object FINISHED = new Object();

    /** For interrupt tracking. */
    static final int INTERRUPT_TRACKING = 2;

    /**
     * Creates a CancellableTask by wrapping the given Runnable and associates it with
     * the given parent which is called on dispose() or finishing
     * of the task (successful, error or already-cancelled).
     *
     * @param runnable the runnable to execute
     * @param parent the parent DisposableContainer to call delete() on
     * in dispose or after running or cancelling the task
     */
    public CancellableTask(Runnable runnable, DisposableContainer parent) {
        // Slot 0 holds the parent, slot 1 the Future or a marker, slot 2 the thread currently
        // running the task.
        super(3);
        this.runnable = runnable;
        lazySet(0, parent);
    }

    /**
     * Tries to cancel the execution of the underlying Runnable, if possible,
     * and signals the parent DisposableContainer to remove this CancellableTask.
     */
    @Override
    public void dispose() {
        Object o;
        for (;;) {
            o = get(1);
            if (o == FINISHED || o == CANCELLED
                    || o == CANCELLED_INTERRUPT) {
                break;
            }
            // A dispose called from inside the running task must not interrupt its own thread; any
            // other caller interrupts.
            boolean mayInterruptIfRunning = get(INTERRUPT_TRACKING) != Thread.currentThread();

            Object mark = mayInterruptIfRunning ? CANCELLED_INTERRUPT : CANCELLED;
            // The mark is set before cancelling, so a setFuture arriving later sees it and cancels
            // its own future instead.
            if (compareAndSet(1, o, mark)) {
                if (o != null) {
                    ((Future<?>)o).cancel(mayInterruptIfRunning);
                }
                break;
            }
        }

        // The CAS to DONE and run's CAS to FINISHED race; only one wins, so the parent's delete
        // runs at most once.
        for (;;) {
            Object o2 = get(0);
            if (o2 == FINISHED || o2 == DONE || o2 == null) {
                break;
            }
            if (compareAndSet(0, o2, DONE)) {
                ((DisposableContainer)o2).delete(this);
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        Object o = get(0);
        return o == DONE || o == FINISHED;
    }

    /**
     * Set the given Future on this active task unless the task has been cancelled in meantime.
     * @param future the future to set
     */
    public void setFuture(Future<?> future) {
        Object o;
        for (;;) {
            o = get(1);
            // After FINISHED the future is ignored; a cancel mark cancels it with the interrupt
            // choice dispose made.
            if (o == FINISHED) {
                break;
            }
            if (o == CANCELLED) {
                future.cancel(false);
                break;
            }
            if (o == CANCELLED_INTERRUPT) {
                future.cancel(true);
                break;
            }

            if (compareAndSet(1, o, future)) {
                break;
            }
        }
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // Recorded so dispose can tell whether it is being called from this thread.
        lazySet(INTERRUPT_TRACKING, Thread.currentThread());
        try {
            runnable.run();
        } catch (Throwable ex) {
            try {
                RxJavaPlugins.onError(ex);
            } catch (Throwable ex2) {
                // Same cleanup as the normal path below, so parent and future slot are settled
                // even when the error hook throws.
                lazySet(INTERRUPT_TRACKING, null);

                Object o = get(0);
                if (o != DONE && compareAndSet(0, o, FINISHED)) {
                    if (o != null) {
                        ((DisposableContainer)o).delete(this);
                    }
                }

                for (;;) {
                    o = get(1);
                    if (o == CANCELLED || o == CANCELLED_INTERRUPT || compareAndSet(1, o, FINISHED)) {
                        break;
                    }
                }
                throw ex2;
            }
        }
        lazySet(INTERRUPT_TRACKING, null);

        Object o = get(0);
        if (o != DONE && compareAndSet(0, o, FINISHED)) {
            if (o != null) {
                ((DisposableContainer)o).delete(this);
            }
        }

        // A cancel mark is kept; otherwise the slot becomes FINISHED so a later setFuture leaves
        // its future alone.
        for (;;) {
            o = get(1);
            if (o == CANCELLED || o == CANCELLED_INTERRUPT || compareAndSet(1, o, FINISHED)) {
                break;
            }
        }
    }


}
