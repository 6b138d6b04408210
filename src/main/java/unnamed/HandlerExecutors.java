package unnamed;

import androidx.core.util.Preconditions;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * 基于Handler的Executor.
 */
public final class HandlerExecutors {

    /**
     * 创建 Handler Executor.
     * @param handler Handler
     * @return 通过 Handler 执行 Runnable 的 Executor
     */
    public static Executor create(Handler handler) {
        return new HandlerExecutor(handler);
    }

    /**
     * Handler Executor实现.
     */
    public static class HandlerExecutor implements Executor {

        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        /* 通过 handler 投递任务，投递失败时抛出 RejectedExecutionException */
        @Override
        public void execute(Runnable command) {
            // post returns false when the looper is quitting. Throwing reports the rejection
            // instead of dropping the task silently.
            if (!handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }

    }

}
