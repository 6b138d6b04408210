/*
 * An RxJava 1 operator that hands back one shared instance and wraps each downstream subscriber in
 * a SafeSubscriber around a subscriber that forwards every callback.
 */
package unnamed;

import rx.Observable.Operator;
import rx.Subscriber;
import rx.observers.SafeSubscriber;

/** Operator that forwards every event unchanged to the downstream subscriber. */
public final class PassThroughOperator<T> implements Operator<T, T> {
    /**
     * The cast is unchecked, but the operator keeps no state and never looks at element types.
     */
    public static <T> PassThroughOperator<T> instance() {
        return (PassThroughOperator<T>) (InstanceHolder.INSTANCE);
    }

    /**
     * The JVM initialises this holder, and so INSTANCE, on first access through instance().
     */
    public static final class InstanceHolder {
        public static final PassThroughOperator<Object> INSTANCE = new PassThroughOperator<>();
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // Passing subscriber to the Subscriber constructor shares its subscription list, so
        // unsubscribing one unsubscribes both.
        return new SafeSubscriber<>(new Subscriber<T>(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T value) {
                subscriber.onNext(value);
            }

        });
    }
}
