package unnamed;

public abstract class ProducerIndexedQueue<E> extends ew3<E> {

    /**
     * The offset is found by field name, so renaming producerIndex breaks this lookup.
     */
    public static final long P_INDEX_OFFSET =
            dd4.addressOf(
                    ProducerIndexedQueue.class,
                    "producerIndex"
            );

    private volatile long producerIndex;

    public ProducerIndexedQueue(int size) {
        super(size);
    }

    public final long lvProducerIndex() {
        return producerIndex;
    }

    public final void soTail(long index) {

        // An ordered store makes earlier writes visible before the new index, without a full
        // fence. Readers use lvProducerIndex.
        dd4.UNSAFE.putOrderedLong(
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
