/*
 * Groups Disposables so they can be disposed together. Once dispose runs, the holder stays
 * disposed: the set is detached under the lock and its members are disposed outside it. Any later
 * add disposes its argument at once. The volatile disposed flag is checked before the synchronized
 * block and again inside it, so calls made after disposal return without locking.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

public final class DisposableHolder implements Disposable, DisposableContainer {

    /**
     * Created lazily by the first add; null both before that and after dispose.
     */
    public OpenHashSet<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> vs;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // Taking the set and nulling the field inside the lock means no add or delete can
            // reach it afterwards, so disposeAll can run without holding the lock.
            vs = disposables;
            disposables = null;
        }

        disposeAll(vs);
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> vs = disposables;
                    if (vs == null) {
                        vs = new OpenHashSet<>();
                        disposables = vs;
                    }
                    vs.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the holder is already disposed, so the incoming item is disposed
        // immediately and false is returned.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Disposes the item only if it was actually in the set; delete alone removes it without
        // disposing.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> vs = disposables;
            // False when the item was never added or when the set was never created.
            if (vs == null || !vs.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    public void disposeAll(OpenHashSet<Disposable> disposables) {
        if (disposables == null) {
            return;
        }

        List<Throwable> errors = null;

        // instanceof is false for null entries, so empty slots in the keys array are skipped.
        for (Object o : disposables.keys()) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once and end the loop; others are collected so
                    // every remaining disposable still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single error is thrown directly if it is an Error, rethrown as-is if it is a
            // RuntimeException, and otherwise wrapped; two or more become a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

}
