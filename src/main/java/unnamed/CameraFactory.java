package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.Config;

/**
 * A interface that defines how to create UseCase instance with given parameters.
 *
 * <p>Override the method {@link #createUseCase(UseCaseType, int)} to control how the specific UseCase should
 * be created.
 */
public interface CameraFactory {
    /** The type of use case. */
    enum UseCaseType {
        IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
    }

    /** A CameraFactory that does not create any UseCase (return null). */
    CameraFactory NO_OP = new CameraFactory() {
        @Override
        public Config createUseCase(UseCaseType type, int lensFacing) {
            // Returns null for every type and lens, so callers must handle getting no use case.
            return null;
        }
    };

    /**
     * A interface to provide a CameraFactory.
     */
    interface Provider2 {
        /**
         * Returns an instance of CameraFactory.
         *
         * @throws InitializationException if the factory cannot be created.
         */
        CameraFactory create(Context context) throws InitializationException;
    }

    /**
     * Returns instance of the {@link Config} for the given type, or null.
     */
    Config createUseCase(UseCaseType type, int lensFacing);
}
