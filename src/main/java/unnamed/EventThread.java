/*
 * Runs tasks on one lazily created single-thread executor whose worker thread is kept as the
 * static eventThread. postTask counts each task under the class lock and creates the executor if
 * none exists. Each task's wrapper logs and rethrows any throwable, and in finally decrements the
 * count. When the count reaches zero, it shuts the executor down and clears both statics.
 * runOnEventThread runs a task inline when already on that worker, and posts it otherwise.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventThread extends Thread {

	public static final Logger logger = Logger.getLogger(EventThread.class.getName());
	
	public static EventThread eventThread;
	
	public static int taskCount = 0;
 	
	public static ExecutorService executor;
	
	public EventThread(Runnable target) {
		super(target);
	}

	public static EventThread getEventThread() {
		return eventThread;
	}

	public static EventThread setEventThread(EventThread eventThread) {
		EventThread.eventThread = eventThread;
		return eventThread;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static int getTaskCount() {
		return taskCount;
	}

	public static int decrementTaskCount() {
		// Returns the count from before the decrement, so callers read getTaskCount afterwards.
		return taskCount--;
	}

	public static final ThreadFactory threadFactory = new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			setEventThread(new EventThread(r));
			getEventThread().setName("EventThread");
			// The worker takes the daemon status of the thread that submits the task starting it.
			getEventThread().setDaemon(Thread.currentThread().isDaemon());
			return getEventThread();
		}
	};

	public static ExecutorService getExecutor() {
		return executor;
	}

	public static ExecutorService setExecutor(ExecutorService executor) {
		EventThread.executor = executor;
		return executor;
	}

	public static void runOnEventThread(Runnable r) {
		if (isEventThread()) {
			r.run();
		} else {
			postTask(r);
		}
	}

	public static boolean isEventThread() {
		return Thread.currentThread() == eventThread;
	}
	
	public static void postTask(final Runnable task) {
		Executor e;
		synchronized (EventThread.class) {
			taskCount++;
			if (executor == null) {
				executor = Executors.newSingleThreadExecutor(threadFactory);
			}
			// taskCount was raised under the same lock, so no finishing task can see zero and shut
			// this executor down before execute is called on it.
			e = executor;
		}
		e.execute(new Runnable() {
			@Override
			public void run() {
				try {
					task.run();
				} catch (Throwable t) {
					getLogger().log(Level.SEVERE, "Task threw exception", t);
					throw t;
				} finally {
					// The last finished task shuts the executor down and releases the thread.
					synchronized (EventThread.class) {
						decrementTaskCount();
						if (getTaskCount() == 0) {
							getExecutor().shutdown();
							setExecutor(null);
							setEventThread(null);
						}
					}
				}
			}
		});
	}
	
}
