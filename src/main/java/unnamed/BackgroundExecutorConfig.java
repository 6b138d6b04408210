/*
 * Defines a CameraX config option that holds a background Executor, plus a default accessor that
 * reads it from any readable config.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends ReadableConfig {

    Config.Option<Executor> OPTION_BACKGROUND_EXECUTOR = Config.Option.create(
            "camerax.core.thread.backgroundExecutor", Executor.class);

    /**
     * Returns valueIfMissing when the option is absent.
     */
    default Executor getBackgroundExecutor(final Executor valueIfMissing) {
        return retrieveOption(OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}
