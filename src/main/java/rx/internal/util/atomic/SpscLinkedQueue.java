/*
 * A linked queue with one producer and one consumer. It starts with a single empty node that
 * serves as both the producer node and the consumer node. offer swaps a new node in as the
 * producer node and then links the old node to it. peek and poll read the node after the consumer
 * node, and poll turns that node into the new empty head.
 */
package rx.internal.util.atomic;

public final class SpscLinkedQueue<E> extends BaseLinkedAtomicQueue<E> {
    public SpscLinkedQueue() {
        LinkedQueueNode<E> node = new LinkedQueueNode<E>();
        spConsumerNode(node);
        xchgProducerNode(node);
    }

    @Override
    public boolean offer(E e) {
        if(null == e) {
            throw new NullPointerException("null elements not allowed");
        }

        LinkedQueueNode<E> next = new LinkedQueueNode<E>(e);
        // The swap happens before the link. Between the two steps the producer node has already
        // moved on while the old node's next is still null, and the consumer must wait out that
        // gap.
        LinkedQueueNode<E> oldProducerNode = xchgProducerNode(next);
        oldProducerNode.soNext(next);

        return true;
    }

    @Override
    public E peek() {

        LinkedQueueNode<E> currConsumerNode = lpConsumerNode();
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();

        if(null != nextNode) {
            return nextNode.lpValue();
        }

        // Here the producer has moved past the consumer node but the link is not yet visible, so
        // the loop spins until next appears instead of reporting the queue as empty.
        if(currConsumerNode != lvProducerNode()) {
            do {
                nextNode = currConsumerNode.lvNext();
            } while(null == nextNode);

            return nextNode.lpValue();
        }

        return null;
    }

    @Override
    public E poll() {
        LinkedQueueNode<E> currConsumerNode = lpConsumerNode();
        LinkedQueueNode<E> nextNode = currConsumerNode.lvNext();

        if(nextNode != null) {

            // The value is read and cleared, and then the node becomes the new empty head, so the
            // queue no longer holds the element.
            E nextValue = nextNode.getAndNullValue();
            spConsumerNode(nextNode);
            return nextValue;
        }
        else if(currConsumerNode != lvProducerNode()) {
            do {
                nextNode = currConsumerNode.lvNext();
            } while(nextNode == null);

            E nextValue = nextNode.getAndNullValue();
            spConsumerNode(nextNode);
            return nextValue;
        }

        return null;
    }
}
