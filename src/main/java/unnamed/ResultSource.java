/*
 * Source whose subscribers get onSuccess with a result or onError with a Throwable, optionally
 * through a given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ResultSource<T> {

    interface Callback<T> {

        void onSuccess(T result);

        void onError(Throwable error);
    }

    public void subscribe(Callback<? super T> callback);

    /**
     * Subscribe to the {@code Source}
     */
    public void subscribe(Executor executor, Callback<? super T> callback);
}
