package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends oa3 {

    kb0.a<Executor> OPTION_BACKGROUND_EXECUTOR = kb0.a.a(
            "camerax.core.thread.backgroundExecutor", Executor.class);

    /**
     * This passes valueIfMissing through with the option key and adds no lookup of its own.
     */
    default Executor getBackgroundExecutor(final Executor valueIfMissing) {
        return b(OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}
