package unnamed;

/**
 * Holds each item back until its itemDelay stream emits or completes. Items leave in the order
 * their delays fire, not in source order.
 */
public final class DelayWithSelectorOperator<T, V> implements li2.b<T, T> {

    public final li2<? extends T> source;
    public final i81<? super T, ? extends li2<V>> itemDelay;

    public DelayWithSelectorOperator(li2<? extends T> source, i81<? super T, ? extends li2<V>> itemDelay) {
        this.source = source;
        this.itemDelay = itemDelay;
    }

    @Override
    public sz3<? super T> call(sz3<? super T> child) {
        final up3<T> serializedChild = new up3<T>(child);
        final w83<li2<T>> delayedEmissions = w83.create();

        child.add(li2.merge(delayedEmissions).unsafeSubscribe(yz3.from(serializedChild)));

        return new sz3<T>(child) {

            @Override
            public void onCompleted() {
                // Completing the stream of delayed emissions lets the merged output finish once
                // the pending delays are done.
                delayedEmissions.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                serializedChild.onError(e);
            }

            @Override
            public void onNext(final T t) {
                try {
                    // With take(1) and defaultIfEmpty, either a first value or a bare completion
                    // of the delay releases t. The delay's value itself is discarded.
                    delayedEmissions.onNext(itemDelay.call(t).take(1).defaultIfEmpty(null).map(new i81<V, T>() {
                        @Override
                        public T call(V v) {
                            return t;
                        }
                    }));
                } catch (Throwable e) {
                    kz0.throwOrReport(e, this);
                }
            }

        };
    }

}
