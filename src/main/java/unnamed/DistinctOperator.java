/*
 * Passes on only items whose key has not been seen before in the current subscription. Each
 * subscriber gets its own HashSet of keys from keySelector, so keys seen by one subscription do
 * not affect another. For example, 1, 2, 1, 3 with the identity key comes out as 1, 2, 3.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

import java.util.HashSet;
import java.util.Set;

/**
 * Returns an Observable that emits all items emitted by the source Observable that are distinct.
 *
 */
public final class DistinctOperator<T, U> implements Observable.Operator<T, T> {

    public final Func1<? super T, ? extends U> keySelector;

    /**
     * The holder class creates the shared identity-key instance on first use of instance(), and
     * every later call returns that same object.
     */
    public static final class InstanceHolder {
        public static final DistinctOperator<?, ?> INSTANCE = new DistinctOperator<Object, Object>(UtilityFunctions.identity());
    }

    /**
     * The unchecked cast holds because the shared instance uses the identity function, so the key
     * type equals the item type.
     */
    @SuppressWarnings("unchecked")
    public static <T> DistinctOperator<T, T> instance() {
        return (DistinctOperator<T, T>)InstanceHolder.INSTANCE;
    }

    public DistinctOperator(Func1<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            // The set grows with each new key and is kept until the stream ends, so memory grows
            // with the number of distinct keys.
            Set<U> keyMemory = new HashSet<U>();

            @Override
            public void onNext(T t) {
                U key = keySelector.call(t);

                // Set.add returns false for a key already present, and only the first item with
                // that key reaches the child.
                if (keyMemory.add(key)) {
                    child.onNext(t);
                } else {
                    // A dropped duplicate used up one unit of the downstream request, so one more
                    // item is asked for upstream to keep the child's demand whole.
                    request(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The key set is released at termination.
                keyMemory = null;
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                keyMemory = null;
                child.onCompleted();
            }
        };
    }

}
