/*
 * Forwards an item only when its key differs from the key of the item before it, so a run of equal
 * keys reaches the child once. Each subscription wraps the child in a subscriber that keeps the
 * last key. Keys come from keySelector and are compared by comparator, which defaults to call(U,
 * U) on this operator. An item dropped as a repeat triggers request(1), so upstream demand is not
 * lost.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.exceptions.Exceptions;

public final class DistinctUntilChangedOperator<T, U> implements Observable.Operator<T, T>, TwoArgCallback<U, U, Boolean> {

    public final Func1<? super T, ? extends U> keySelector;

    public final TwoArgCallback<? super U, ? super U, Boolean> comparator;

    @SuppressWarnings("unchecked")
    public static final class InstanceHolder {
        /**
         * Uses identity keys, so items themselves are compared; the instance is created when
         * instance() first loads the holder class.
         */
        public static final DistinctUntilChangedOperator<?, ?> INSTANCE = new DistinctUntilChangedOperator(UtilityFunctions.identity());
    }

    @SuppressWarnings("unchecked")
    public static <T> DistinctUntilChangedOperator<T, T> instance() {
        return (DistinctUntilChangedOperator<T, T>) InstanceHolder.INSTANCE;
    }

    public DistinctUntilChangedOperator(Func1<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
        comparator = this;
    }

    public DistinctUntilChangedOperator(TwoArgCallback<? super U, ? super U, Boolean> comparator) {
        this.keySelector = (Func1) UtilityFunctions.identity();
        this.comparator = comparator;
    }

    @Override
    public Boolean call(U t1, U t2) {
        // The same reference, including two nulls, counts as equal; otherwise equals is called on
        // the first key, so a null first key matches only a null second key.
        return (t1 == t2) || (t1 != null && t1.equals(t2));
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            private U previousKey;

            private boolean hasPrevious;

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                U key;
                try {
                    key = keySelector.call(t);
                } catch (Throwable ex) {
                    Exceptions.throwOrReport(ex, child, t);
                    return;
                }
                // The key is stored before comparing, so a repeat still becomes the previous key;
                // keys A, A, B emit the first A and then B.
                U previousKey = this.previousKey;
                this.previousKey = key;
                if (hasPrevious) {
                    boolean comparison;

                    try {
                        comparison = comparator.call(previousKey, key);
                    } catch (Throwable ex) {
                        Exceptions.throwOrReport(ex, child, key);
                        return;
                    }
                    if (!comparison) {
                        child.onNext(t);
                    } else {
                        // The dropped item used one unit of requested demand without reaching the
                        // child, so one more is asked for.
                        request(1);
                    }
                } else {
                    hasPrevious = true;
                    child.onNext(t);
                }
            }
        };
    }

}
