/*
 * Wraps a Subject so that onNext, onError and onCompleted calls arriving from several threads pass
 * one at a time through a SerializedObserver before reaching it. Subscribers are attached straight
 * to the wrapped subject with unsafeSubscribe, and hasObservers reads through to it.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.Subject;
import rx.observers.SerializedObserver;

public class SerializedSubject<T, R> extends Subject<T, R> {

    private final Subject<T, R> actual;
    private final SerializedObserver<T> observer;

    public SerializedSubject(final Subject<T, R> actual) {
        super(new Observable.OnSubscribe<R>() {
            @Override
            public void call(Subscriber<? super R> subscriber) {
                actual.unsafeSubscribe(subscriber);
            }
        });

        this.actual = actual;
        this.observer = new SerializedObserver<T>(actual);
    }

    @Override
    public boolean hasObservers() {
        return actual.hasObservers();
    }

    @Override
    public void onCompleted() {
        this.observer.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public void onNext(T o) {
        this.observer.onNext(o);
    }
}
