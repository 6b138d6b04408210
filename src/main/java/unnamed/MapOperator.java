/*
 * Subscribes a MapSubscriber to the source, which applies the transformer to each item and passes
 * the result on. Errors and completion are forwarded at most once. If the transformer throws, the
 * subscriber unsubscribes from upstream and turns the failure into onError, with the failing item
 * attached.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Producer;
import rx.functions.Func1;
import rx.exceptions.Exceptions;
import rx.exceptions.OnErrorThrowable;
import rx.plugins.RxJavaHooks;

/**
 * Transform the items emitted by an Observable by applying a function to each item.
 */
public final class MapOperator<T, R> implements Observable.OnSubscribe<R> {

    public final Observable<T> source;
    public final Func1<? super T, ? extends R> transformer;

    public MapOperator(Observable<T> source, Func1<? super T, ? extends R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public void call(Subscriber<? super R> t) {
        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(t, transformer);

        // Adding the inner subscriber to the downstream one means that unsubscribing downstream
        // also unsubscribes from the source.
        t.add(parent);

        // unsafeSubscribe subscribes the inner subscriber directly, without wrapping it in a
        // SafeSubscriber.
        source.unsafeSubscribe(parent);
    }

    public static final class MapSubscriber<T, R> extends Subscriber<T> {

        public final Subscriber<? super R> actual;

        public final Func1<? super T, ? extends R> mapper;

        /**
         * Set by the first onError; once set, later terminal events are not passed downstream.
         */
        public boolean done;

        public MapSubscriber(Subscriber<? super R> actual, Func1<? super T, ? extends R> mapper) {
            this.actual = actual;
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            R result;

            try {
                result = mapper.call(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once. Any other failure stops upstream and is
                // reported with the item that caused it.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                return;
            }

            actual.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            // An error after the stream has terminated goes to RxJavaHooks, so downstream never
            // sees a second terminal event.
            if (done) {
                RxJavaHooks.onError(e);
            } else {
                done = true;
                actual.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            // This suppresses a completion that arrives after a mapping failure has already been
            // reported as an error.
            if (done) {
                return;
            }

            actual.onCompleted();
        }

        /**
         * The producer is handed straight to the downstream subscriber, so downstream requests
         * reach the source unchanged, one item out for each item in.
         */
        @Override
        public void setProducer(Producer p) {
            actual.setProducer(p);
        }
    }
}
