/*
 * Creates daemon threads named with a fixed prefix plus a running number, using the factory itself
 * as the AtomicLong counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -8841098858898482335L;

    public static final ThreadFactory NONE = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            throw new AssertionError("No threads allowed.");
        }
    };

    public final String prefix;

    public NamedThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The first name is the prefix plus 1, e.g. "io-1", then "io-2"; daemon threads don't keep
        // the process alive.
        Thread t = new Thread(r, prefix + incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
