/*
 * A Glide Transition that never animates, with one shared instance and a factory that hands out
 * that same instance for every load.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoOpRequestListener<R> implements Transition<R> {
    public static final NoOpRequestListener<?> NO_OP = new NoOpRequestListener<>();
    public static final TransitionFactory<?> NO_OP_FACTORY = new Factory<>();

    public static class Factory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // The unchecked cast holds because NO_OP never reads a value of type R; dataSource and
            // isFirstResource are ignored.
            return (Transition<R>) NO_OP;
        }
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) NO_OP_FACTORY;
    }

    @Override
    public boolean transition(Object o, Transition.ViewAdapter target) {
        // Always returns false: no transition runs.
        return false;
    }

}
