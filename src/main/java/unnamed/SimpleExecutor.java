/*
 * Shares one Executor that runs each task inline on the caller's thread, so exceptions from a task
 * reach the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task directly on the calling thread.
 */
public final class SimpleExecutor implements Executor {
    public static volatile SimpleExecutor INSTANCE = null;

    public static Executor getInstance() {
        // Double-checked lazy creation: volatile lets the unlocked read see a fully built
        // instance, and the recheck under the lock stops two threads from both creating one.
        if (INSTANCE != null) return INSTANCE;
        synchronized (SimpleExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new SimpleExecutor();
            }
        }
        return INSTANCE;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
