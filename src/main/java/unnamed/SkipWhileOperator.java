/*
 * RxJava 1 operator that drops items while the predicate, given each item and its zero-based
 * index, returns true. The first item for which it returns false is emitted, and after that every
 * item passes straight to the child without calling the predicate. Completion and errors are
 * forwarded unchanged.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.exceptions.Exceptions;

/** Starts emitting items only after a callback condition specifies emitting. */
public final class SkipWhileOperator<T> implements Observable.Operator<T, T> {

    public final Func2<? super T, Integer, Boolean> predicate;

    public SkipWhileOperator(Func2<? super T, Integer, Boolean> predicate) {
        this.predicate = predicate;
    }

    /**
     * Adapts a predicate that ignores the index to the two-argument form.
     */
    public static <T> Func2<T, Integer, Boolean> toPredicate2(final Func1<? super T, Boolean> predicate) {
        return new Func2<T, Integer, Boolean>() {
            @Override
            public Boolean call(T t1, Integer t2) {
                return predicate.call(t1);
            }
        };
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // index and skipping live per subscription, so each subscriber starts skipping from the
        // beginning.
        return new Subscriber<T>(child) {

            int index = 0;
            boolean skipping = true;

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
                if (!skipping) {
                    child.onNext(t);
                } else {
                    boolean condition = false;
                    try {
                        condition = predicate.call(t, index++);
                    } catch (Throwable e) {
                        // A throwing predicate is reported to the child as an error and the item
                        // is not emitted.
                        Exceptions.throwOrReport(e, child, t);
                        return; 
                    }

                    if (!condition) {
                        skipping = false;
                        child.onNext(t);
                    } else {
                        // Each dropped item is replaced by a request for one more, so downstream
                        // demand is not lost. Example: x < 3 on 1, 2, 5, 1 emits 5 and 1.
                        request(1);
                    }
                }
            }
        };
    }
}
