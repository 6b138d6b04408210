package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.internal.producers.SingleDelayedProducer;
import rx.exceptions.Exceptions;

import java.util.concurrent.Callable;

/**
 * Hands the value returned by the callable to the subscriber through a single-value producer;
 * a failure of the callable is passed on to the subscriber.
 */
public final class CallableOnSubscribe2<T> implements Observable.OnSubscribe {

    private final Callable<? extends T> resultFactory;

    public CallableOnSubscribe2(Callable<? extends T> resultFactory) {
        this.resultFactory = resultFactory;
    }

    @Override
    public void call(Object o) {
        // Raw entry point; the cast fails at runtime if o is not an Subscriber.
        call((Subscriber<? super T>) o);
    }

    public void call(Subscriber<? super T> s) {
        final SingleDelayedProducer<T> sp = new SingleDelayedProducer<T>(s);
        // The producer is attached before the callable runs, so the subscriber already has it when
        // the callable throws.
        s.setProducer(sp);
        try {
            T value = resultFactory.call();
            sp.setValue(value);
        } catch (Throwable ex) {
            Exceptions.throwOrReport(ex, s);
        }
    }
}
