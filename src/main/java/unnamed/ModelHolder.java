/*
 * Exposes one shared CameraConfig, created once when the class loads. Its compatibility id is
 * fixed for that instance, and its config holds no options.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.OptionsBundle;

public class ModelHolder {

    public static final CameraConfig INSTANCE = new DefaultModel();

    public static CameraConfig getInstance() {
        return INSTANCE;
    }

    public static final class DefaultModel implements CameraConfig {

        /**
         * Created once per DefaultModel, so getCompatibilityId returns the same Identifier on every call.
         */
        @NonNull
        public final Identifier state = Identifier.create(new Object());

        @NonNull
        @Override
        public Identifier getCompatibilityId() {
            return state;
        }

        @NonNull
        @Override
        public Config getConfig() {
            // Always returns the empty options bundle, so any lookup made through this config
            // finds no option set.
            return OptionsBundle.emptyBundle();
        }
    }
}
