/*
 * Unbounded linked queue that keeps a value-less node at the consumer end. offer links a new node
 * after the producer node and advances the producer pointer to it. peek and poll read the node
 * after the consumer node; poll also clears that node's value and makes it the new consumer node.
 */
package rx.internal.util.atomic;

public final class LinkedQueue<E> extends BaseLinkedAtomicQueue<E> {
	
	public LinkedQueue() {
		LinkedQueueNode<E> node = new LinkedQueueNode<E>();
		spProducerNode(node);
		spConsumerNode(node);
		node.soNext(null);
	}

	@Override
	public boolean offer(E e) {
		boolean isSuccess = true;
		if(e == null) {
			throw new NullPointerException("null elements not allowed");
		}
		LinkedQueueNode<E> node = new LinkedQueueNode<E>(e);
		lpProducerNode().soNext(node);
		spProducerNode(node);
		//success
		return isSuccess;
	}

	@Override
	public E peek() {
		LinkedQueueNode<E> node = lpConsumerNode();
		node = node.lvNext();
		if(node != null) {
			E e = node.lpValue();
			return e;
		}
		return null;
	}

	@Override
	public E poll() {
		LinkedQueueNode<E> node = lpConsumerNode();
		node = node.lvNext();
		if(node != null) {
			// The value is cleared before the node becomes the consumer node, so that node no
			// longer refers to the returned element.
			E e = node.getAndNullValue();
			spConsumerNode(node);
			return e;
		}
		return null;
	}
}
