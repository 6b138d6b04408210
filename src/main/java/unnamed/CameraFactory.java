package unnamed;

import android.content.Context;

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
        public UseCase createUseCase(UseCaseType type, int lensFacing) {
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
         * @throws CameraException if the factory cannot be created.
         */
        CameraFactory create(Context context) throws CameraException;
    }

    /**
     * Returns instance of the {@link UseCase} for the given type, or null.
     */
    UseCase createUseCase(UseCaseType type, int lensFacing);
}
