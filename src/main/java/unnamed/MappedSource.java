/*
 * Base for Observables of U built on a stored upstream source of T values.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class MappedSource<T, U> extends Observable<U> {
    public final ObservableSource<T> upstream;

    public MappedSource(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }
}
