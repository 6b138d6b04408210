/*
 * Keeps a shared array of scheduled executors, sized from the processor count, and hands one out
 * per getInstance call in round-robin order. The array lives in an AtomicReference, and NONE marks
 * a stopped pool. start installs a new array only while the reference holds NONE, and shutdown
 * swaps NONE in before stopping each executor. While the pool is stopped, getInstance returns one
 * executor that was already shut down at class load. The static block must build NONE and SHUTDOWN
 * before INSTANCE, because the constructor calls start, which compares against NONE.
 */
package rx.internal.schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages a fixed number of Scheduler workers and returns them
 * via a round robin selection method.
 */
public final class SchedulerPool implements SchedulerLifecycle {

    private static final ScheduledExecutorService[] NONE;
    private static final ScheduledExecutorService SHUTDOWN;
    public static final SchedulerPool INSTANCE;

    static {
        NONE = new ScheduledExecutorService[0];
        // A zero-core pool that is shut down at once, so any task handed to it while the pool is
        // stopped is rejected instead of run.
        SHUTDOWN = Executors.newScheduledThreadPool(0);
        SHUTDOWN.shutdown();

        INSTANCE = new SchedulerPool();
    }

    /**
     * The running workers, or NONE if the pool is shut down.
     */
    private final AtomicReference<ScheduledExecutorService[]> executor;

    /**
     * Round robin index of the worker handed out last.
     */
    private static int roundRobin;

    public static ScheduledExecutorService getInstance() {
        ScheduledExecutorService[] executors = INSTANCE.executor.get();

        if (executors == NONE) {
            return SHUTDOWN;
        }
        // Advances and wraps: with 4 executors and roundRobin 3, index becomes 4 and wraps to 0.
        // Because roundRobin starts at 0, the first call after class load returns index 1 when
        // there are at least two executors.
        int index = roundRobin + 1;
        if (index >= executors.length) {
            index = 0;
        }
        roundRobin = index;

        return executors[index];
    }

    private SchedulerPool() {
        executor = new AtomicReference<>(NONE);
        start();
    }

    @Override
    public void shutdown() {
        // The loop retries when another thread changes the array between get and compareAndSet.
        // Returning on NONE makes a repeated shutdown do nothing.
        for (; ; ) {
            ScheduledExecutorService[] array = executor.get();
            if (array == NONE) {
                return;
            }

            if (executor.compareAndSet(array, NONE)) {
                for (ScheduledExecutorService exec : array) {
                    // Each executor is deregistered from NewThreadWorker before shutdownNow, which
                    // undoes the registration made in start.
                    NewThreadWorker.deregisterExecutor(exec);
                    exec.shutdownNow();
                }
                return;
            }
        }
    }

    @Override
    public void start() {
        // Sizing: 2 processors give 2 and 4 give 4, because halving applies only above 4. 6 give
        // 3, 16 give 8, and 32 halve to 16 and are capped at 8.
        int poolSize = Runtime.getRuntime().availableProcessors();
        if (poolSize > 4) {
            poolSize /= 2;
            if (poolSize > 8) {
                poolSize = 8;
            }
        }

        ScheduledExecutorService[] newAr = new ScheduledExecutorService[poolSize];

        for (int i = 0; i < poolSize; i++) {
            newAr[i] = GenericScheduledExecutorServiceFactory.create();
        }

        // If another array is already installed, this one is dropped and its executors are
        // stopped, so calling start on a running pool leaves it unchanged.
        if (!executor.compareAndSet(NONE, newAr)) {
            for (int i = 0; i < poolSize; i++) {
                newAr[i].shutdownNow();
            }
        } else {
            for (int i = 0; i < poolSize; i++) {
                ScheduledExecutorService exec = newAr[i];
                // Only when the cancel policy cannot be enabled is a ScheduledThreadPoolExecutor
                // registered with NewThreadWorker, the counterpart of deregisterExecutor in
                // shutdown.
                if (!NewThreadWorker.tryEnableCancelPolicy(exec)) {
                    if (exec instanceof ScheduledThreadPoolExecutor) {
                        NewThreadWorker.registerExecutor((ScheduledThreadPoolExecutor)exec);
                    }
                }
            }
        }
    }
}
