package unnamed;

import androidx.annotation.NonNull;

public class ModelHolder {

    /**
     * One shared DefaultModel, created when the class loads; getInstance always returns this same
     * object.
     */
    public static final Model INSTANCE = new DefaultModel();

    public static Model getInstance() {
        return INSTANCE;
    }

    public static final class DefaultModel implements Model {

        /**
         * Created once per DefaultModel, so getState returns the same ModelState on every call.
         */
        @NonNull
        public final ModelState state = ModelState.create(new Object());

        @NonNull
        @Override
        public ModelState getState() {
            return state;
        }

        @NonNull
        @Override
        public UseCase getDatabase() {
            return UseCases.defaultUseCase();
        }
    }
}
