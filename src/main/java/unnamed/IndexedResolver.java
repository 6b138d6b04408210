/*
 * Queue type built on RxJava's SimpleQueue, adding a position-to-index mapping.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface IndexedResolver<T> extends SimpleQueue<T> {
    int resolveIndex(int position);
}
