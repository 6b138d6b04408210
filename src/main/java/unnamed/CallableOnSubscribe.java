/*
 * Runs a Callable each time the Single is subscribed and emits its result as success; a thrown
 * non-fatal error goes to onError, while fatal ones are rethrown by throwIfFatal.
 */
package unnamed;

import rx.Single;
import rx.SingleSubscriber;
import rx.exceptions.Exceptions;

import java.util.concurrent.Callable;

public final class CallableOnSubscribe<T> implements Single.OnSubscribe<T> {
    public final Callable<? extends T> callable;

    public CallableOnSubscribe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void call(SingleSubscriber<? super T> subscriber) {
        Object obj;
        try {
            obj = this.callable.call();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            subscriber.onError(th);
            // Returning here keeps onSuccess from following onError.
            return;
        }
        subscriber.onSuccess((T) obj);
    }
}
