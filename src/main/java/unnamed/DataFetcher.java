package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * T is both the type given by getDataClass and the data passed to onDataReady.
 */
public interface DataFetcher<T> {
    /**
     * A callback that is called when data has been loaded, or when the load fails.
     *
     * @param <T> The type of the data that was loaded (or failed to load).
     */
    interface DataCallback<T> {

        /**
         * Called with the loaded data.
         */
        void onDataReady(T data);

        /**
         * Called when the load fails.
         *
         * @param e the {@link Exception} indicating why the load failed.
         */
        void onLoadFailed(Exception e);
    }

    /**
     * Fetch data from which a resource can be decoded, reporting to the given callback.
     */
    void loadData(Priority priority, DataCallback<? super T> callback);

    /**
     * Clean up or recycle any resources used by this data fetcher.
     */
    void cleanup();

    /**
     * Returns a class from which data is obtained.
     */
    Class<T> getDataClass();

    /** Returns the {@link DataSource} which data will be obtained from. */
    DataSource getDataSource();

    /**
     * Attempt to cancel this load.
     */
    void cancel();
}
