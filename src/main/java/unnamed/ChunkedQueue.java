/*
 * Keeps tail, indexInTail and size in step on each add, and rebuilds the stored values as a List
 * by following the chunk links from head.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Append-only list that stores its elements in chunks of {@code capacityHint} slots;
 * the extra last slot of a full chunk links to the next chunk.
 */
public class ChunkedQueue {

  public final int capacityHint;
  public Object[] head;
  public Object[] tail;
  public int indexInTail;
  public volatile int size;

  public ChunkedQueue(int capacityHint) {
    this.capacityHint = capacityHint;
  }

  public void add(Object value) {
    if (size == 0) {
      Object[] newChunk = new Object[capacityHint + 1];
      head = newChunk;
      tail = newChunk;
      tail[0] = value;
      indexInTail = 1;
      size = 1;
    } else if (indexInTail == capacityHint) {
      Object[] newChunk = new Object[capacityHint + 1];
      newChunk[0] = value;
      /* carry-over to next chunk. */
      tail[capacityHint] = newChunk;
      tail = newChunk;
      indexInTail = 1;
      size++;
    } else {
      tail[indexInTail] = value;
      indexInTail++;
      size++;
    }
  }

  public int capacityHint() {
    return capacityHint;
  }

  public Object[] head() {
    return head;
  }

  public int indexInTail() {
    return indexInTail;
  }

  public int size() {
    return size;
  }

  public Object[] tail() {
    return tail;
  }

  public List<Object> toList() {
    final int capacity = capacityHint;
    // size is read once so the walk has a fixed count. For an empty queue the loop never runs, so
    // head is never read and an empty list is returned.
    int size = this.size;
    final List<Object> list = new ArrayList<Object>(size + 1);

    Object[] block = head();
    int i = 0;

    for (int c = 0; c < size; c++) {
      list.add(block[i]);
      i++;

      // After slot capacity - 1, the walk follows the link in slot capacity. With capacityHint 2
      // and five values it reads [a, b], [c, d], [e].
      if (i == capacity) {
        Object[] temp = (Object[]) block[capacity];
        block = temp;
        i = 0;
      }
    }

    return list;
  }

  @Override
  public String toString() {
    return toList().toString();
  }

}
