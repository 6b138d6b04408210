/*
 * Holds back each upstream item until an Observable that itemDelay builds for it emits a first
 * value or completes empty, then passes the item to the child. Each per-item Observable is pushed
 * into a PublishSubject, and the merged output of that subject is subscribed to a serialized
 * child, so items come out in the order their delays end. Upstream completion completes the
 * subject, so merge finishes once pending delays are done. Upstream errors go straight to the
 * child.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.observers.SerializedSubscriber;
import rx.observers.Subscribers;
import rx.subjects.PublishSubject;
import rx.exceptions.Exceptions;

public final class DelayWithSelectorOperator<T, V> implements Observable.Operator<T, T> {

    public final Observable<? extends T> source;
    public final Func1<? super T, ? extends Observable<V>> itemDelay;

    public DelayWithSelectorOperator(Observable<? extends T> source, Func1<? super T, ? extends Observable<V>> itemDelay) {
        this.source = source;
        this.itemDelay = itemDelay;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final SerializedSubscriber<T> serializedChild = new SerializedSubscriber<T>(child);
        final PublishSubject<Observable<T>> delayedEmissions = PublishSubject.create();

        // The merge subscription is added to child, so unsubscribing the child also cancels every
        // delay still pending.
        child.add(Observable.merge(delayedEmissions).unsafeSubscribe(Subscribers.from(serializedChild)));

        return new Subscriber<T>(child) {

            @Override
            public void onCompleted() {
                delayedEmissions.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                serializedChild.onError(e);
            }

            @Override
            public void onNext(final T t) {
                try {
                    // take(1) keeps only the first signal, and defaultIfEmpty(null) lets a delay
                    // that completes without emitting still release the item. map then swaps that
                    // signal for t. For example, if itemDelay returns an empty Observable, t is
                    // emitted as soon as it completes.
                    delayedEmissions.onNext(itemDelay.call(t).take(1).defaultIfEmpty(null).map(new Func1<V, T>() {
                        @Override
                        public T call(V v) {
                            return t;
                        }
                    }));
                } catch (Throwable e) {
                    // throwOrReport rethrows fatal errors and sends any other error to this
                    // subscriber's onError, which forwards it to the serialized child.
                    Exceptions.throwOrReport(e, this);
                }
            }

        };
    }

}
