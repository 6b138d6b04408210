package androidx.camera.core.impl.utils.futures;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future whose value is produced by applying an {@link AsyncFunction} to the result of an input
 * future and then waiting for the future that the function returns.
 */
public class AsyncTransformFuture<I, O>
        extends FutureChain<O> implements Runnable {
  /**
   * Both fields are cleared when run ends, so get() treats a null input as meaning run has already
   * moved past the input.
   */
  @Nullable public ListenableFuture<? extends I> inputFuture;
  @Nullable public AsyncFunction<? super I, ? extends O> function;

  public AsyncTransformFuture(
      AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> inputFuture) {
      this.function = Preconditions.checkNotNull(function);
      this.inputFuture = Preconditions.checkNotNull(inputFuture);
  }

  @Override
  public void run() {
    try {
      I sourceResult;
      try {
        sourceResult = Futures.getUninterruptibly(inputFuture);
      } catch (CancellationException e) {
        // Cancel this future and return.
        // At this point, inputFuture is cancelled and outputFuture doesn't
        // exist, so the value of mayInterruptIfRunning is irrelevant.
        cancel(false);
        return;
      } catch (ExecutionException e) {
        // Set the cause of the exception as this future's exception
        setException(e.getCause());
        return;
      }

      final ListenableFuture<? extends O> outputFuture = function.apply(sourceResult);
      // Published before the isCancelled check below. A racing cancel() therefore either sees this
      // future and cancels it, or is itself seen by isCancelled.
      transformedFuture = outputFuture;
      if (!isCancelled()) {
        outputFuture.addListener(
            new Runnable() {
              @Override
              public void run() {
                try {
                  set(Futures.getUninterruptibly(outputFuture));
                } catch (CancellationException e) {
                  AsyncTransformFuture.this.cancel(false);
                  return;
                } catch (ExecutionException e) {
                  // Set the cause of the exception as this future's exception
                  AsyncTransformFuture.this.setException(e.getCause());
                  return;
                } finally {
                  // Cleared once the output has settled, so later cancel or get calls no longer
                  // touch it.
                  transformedFuture = null;
                }
              }
            },
            CameraXExecutors.directExecutor());
        return;
      }
      // Cancelled while the function ran: pass on the flag that cancel() queued.
      outputFuture.cancel(takeUninterruptibly(cancelQueue));
      transformedFuture = null;
    } catch (UndeclaredThrowableException e) {
      setException(e.getCause());
    } catch (Exception e) {
      setException(e);
    } catch (Error e) {
      setException(e);
    } finally {
      function = null;
      inputFuture = null;
      // Counted down in finally, so get() waiting on doneLatch is released on every path,
      // including the early returns.
      doneLatch.countDown();
    }
  }

  /**
   * Queue that hands the mayInterruptIfRunning flag of {@link #cancel} to {@link #run}.
   */
  public final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue<Boolean>(1);

  /** Released when {@link #run} has finished. */
  public final CountDownLatch doneLatch = new CountDownLatch(1);

  /**
   * The inner future.
   *
   * <p>This field is set to non-null after the function has been applied to the result of
   * {@link #inputFuture}.
   */
  public volatile ListenableFuture<? extends O> transformedFuture;

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Only the first successful cancel queues the flag, so the one-slot queue never blocks. run
    // takes the flag only when the cancel landed after apply.
    if (super.cancel(mayInterruptIfRunning)) {
      putUninterruptibly(cancelQueue, mayInterruptIfRunning);
      cancelFuture(inputFuture, mayInterruptIfRunning);
      cancelFuture(transformedFuture, mayInterruptIfRunning);

      return true;
    }
    return false;
  }

  public final void cancelFuture(
      @Nullable Future<?> future, boolean mayInterruptIfRunning) {
    if (future != null) {
      future.cancel(mayInterruptIfRunning);
    }
  }

  @Override
  public O get() throws InterruptedException, ExecutionException {
    if (!isDone()) {
      ListenableFuture<? extends I> localInputFuture = inputFuture;
      if (localInputFuture != null) {
        // A failed or cancelled input surfaces here directly, before waiting on run.
        localInputFuture.get(); // wait for the input to complete
      }
      // transformedFuture may still be null

      doneLatch.await(); // wait for run() to finish
      ListenableFuture<? extends O> localTransformedFuture = transformedFuture;
      if (localTransformedFuture != null) {
        localTransformedFuture.get();
      }
    }
    return super.get();
  }

  @Override
  public O get(long timeout, TimeUnit unit)
      throws TimeoutException, ExecutionException, InterruptedException {
    if (!isDone()) {
      // Everything is converted to nanoseconds so elapsed System.nanoTime spans can be subtracted.
      // For example, 2 s becomes 2,000,000,000 ns; if the input takes 0.5 s, 1,500,000,000 ns
      // remain.
      if (unit != TimeUnit.NANOSECONDS) {
        timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
        unit = TimeUnit.NANOSECONDS;
      }

      ListenableFuture<? extends I> localInputFuture = inputFuture;
      if (localInputFuture != null) {
        long now = System.nanoTime();
        localInputFuture.get(timeout, unit); // wait for the input to complete
        timeout -= Math.max(0, System.nanoTime() - now);
      }

      long now = System.nanoTime();
      // The remaining timeout may already be zero or negative. In that case await returns false at
      // once and a TimeoutException follows.
      if (doneLatch.await(timeout, unit)) { // wait for run() to finish
        timeout -= Math.max(0, System.nanoTime() - now);
        ListenableFuture<? extends O> localTransformedFuture = transformedFuture;
        if (localTransformedFuture != null) {
          localTransformedFuture.get(timeout, unit);
        }
      } else {
        throw new TimeoutException();
      }
    }
    return super.get(timeout, unit);
  }

  /**
   * Puts an element in the given queue until there is space.
   *
   * <p>This method assumes that the queue will always accept an element eventually and should only
   * be used if any interrupts that occur while waiting can be ignored.
   */
  public final <E> void putUninterruptibly(BlockingQueue<E> queue, E element) {
    // A pending interrupt is recorded rather than lost, and it is restored once the put succeeds.
    boolean wasInterrupted = false;
    try {
      while (true) {
        try {
          queue.put(element);
          return;
        } catch (InterruptedException e) {
          wasInterrupted = true;
        }
      }
    } finally {
      if (wasInterrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Takes an element from the given queue until there is one.
   *
   * <p>This method assumes that the queue will always provide an element eventually and should only
   * be used if any interrupts that occur while waiting can be ignored.
   */
  public final <E> E takeUninterruptibly(BlockingQueue<E> queue) {
    // Same as putUninterruptibly: interrupts are swallowed while waiting and re-raised after the
    // take returns.
    boolean wasInterrupted = false;
    try {
      while (true) {
        try {
          return queue.take();
        } catch (InterruptedException e) {
          wasInterrupted = true;
        }
      }
    } finally {
      if (wasInterrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
