/*
 * Base for a circular-array queue that adds a producer index on top of
 * ConcurrentCircularArrayQueue. The index is read with volatile semantics and written with an
 * ordered store. Subclasses supply offer, peek and poll.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ProducerIndexedQueue<E> extends ConcurrentCircularArrayQueue<E> {

    /**
     * Memory offset of the field, looked up by its name as a string, so renaming producerIndex
     * breaks this lookup.
     */
    public static final long P_INDEX_OFFSET =
            UnsafeAccess.addressOf(
                    ProducerIndexedQueue.class,
                    "producerIndex"
            );

    private volatile long producerIndex;

    public ProducerIndexedQueue(int size) {
        super(size);
    }

    /**
     * A plain read of the volatile field, which gives a volatile load.
     */
    public final long lvProducerIndex() {
        return producerIndex;
    }

    /**
     * putOrderedLong is a lazy store: writes made before it cannot be reordered after it, but it
     * is cheaper than a full volatile write.
     */
    public final void soTail(long index) {

        UnsafeAccess.UNSAFE.putOrderedLong(
                this,
                P_INDEX_OFFSET,
                index
        );
    }

    @Override
    public abstract boolean offer(E element);

    @Override
    public abstract E peek();

    @Override
    public abstract E poll();
}
