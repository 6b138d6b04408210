/*
 * Runs work on background threads and returns the results to callers. createExecutor builds a pool
 * whose threads come from PriorityThreadFactory, and each of those threads sets its own OS
 * priority when it starts. executeAsync wraps a Callable in a CallbackTask. The task runs on the
 * executor and then posts its result to a Handler. submitWithTimeout instead blocks the caller
 * until the result arrives or the time limit passes.
 */
package androidx.core.provider;

import androidx.core.util.Consumer;

import android.os.Handler;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 异步执行类
 */
public class AsyncExecutors {

	/**
	 * 获取通用线程池
	 */
	public static ThreadPoolExecutor createExecutor(String name, int priority, int timeout) {
		PriorityThreadFactory factory = new PriorityThreadFactory(name, priority);
		// A core size of 0, a maximum of 1 and an unbounded deque mean the pool never goes past
		// one thread. ThreadPoolExecutor adds threads above the core size only when the queue
		// refuses a task, so tasks run one at a time in the order they were submitted.
		ThreadPoolExecutor result = new ThreadPoolExecutor(0, 1, timeout, TimeUnit.MILLISECONDS,
				new LinkedBlockingDeque<Runnable>(), factory);
		// allowCoreThreadTimeOut throws IllegalArgumentException when the keep-alive is zero or
		// negative, so timeout must be above 0 ms.
		result.allowCoreThreadTimeOut(true);
		return result;
	}

	public static <T> void executeAsync(Executor executor, Callable<T> task, Consumer<T> callback) {
		// The callback always runs through the handler from CalleeHandler, never on the
		// executor thread.
		Handler handler = CalleeHandler.create();
		executor.execute(new CallbackTask<>(handler, task, callback));
	}

	public static class CallbackTask<T> implements Runnable {
		public Consumer<T> callback;
		public Handler handler;
		public Callable<T> call;

		public CallbackTask(Handler handler, Callable<T> _call, Consumer<T> _callback) {
			this.call = _call;
			this.callback = _callback;
			this.handler = handler;
		}

		@Override
		public void run() {
			T result = null;

			try {
				// Any Exception from the callable is swallowed and result stays null, so the
				// callback cannot tell a failure from a callable that returned null.
				result = call.call();
			}
			catch(Exception ignored) {
			}

			final T finalResult = result;
			// post only queues the callback on the handler's thread and returns, so this worker is
			// free before the callback runs.
			handler.post(new Runnable() {
				@Override
				public void run() {
					callback.accept(finalResult);
				}
			});
		}
	}

	public static <T> T submitWithTimeout(ExecutorService executor, Callable<T> task, int timeoutMs) throws InterruptedException {
		Future<T> future = executor.submit(task);

		try {
			return future.get(timeoutMs, TimeUnit.MILLISECONDS);
		}
		catch(ExecutionException ex) {
			// A failure inside the task arrives wrapped in ExecutionException and is wrapped again
			// in an unchecked RuntimeException, so the original exception is the cause of the
			// cause.
			throw new RuntimeException(ex);
		}
		catch(InterruptedException ex) {
			throw ex;
		}
		catch(TimeoutException ex) {
			// A timeout is reported as InterruptedException with the message "timeout", so callers
			// handle it like an interrupt and can only tell the two apart by that message.
			throw new InterruptedException("timeout");
		}
	}

	public static class PriorityThreadFactory implements ThreadFactory {
		public String name;

		public int priority;

		public PriorityThreadFactory(String name, int priority) {
			this.name = name;
			this.priority = priority;
		}

		@Override
		public Thread newThread(Runnable r) {
			// Every thread from this factory gets the same name and priority.
			return new PriorityThread(r, name, priority);
		}

		public static class PriorityThread extends Thread {
			public final int priority;

			public PriorityThread(Runnable runnable, String name, int priority) {
				super(runnable, name);
				this.priority = priority;
			}

			@Override
			public void run() {
				// The one-argument Process.setThreadPriority changes the calling thread, so it
				// must run here on the new thread and not in the constructor.
				Process.setThreadPriority(priority);
				super.run();
			}
		}
	}
}
