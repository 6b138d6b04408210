/*
 * Carries either a successful value with its Volley cache entry or a VolleyError, built through
 * success or failure, and declares Listener and ErrorListener callback types.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.VolleyError;

public class Result2<T> {

    public boolean isIntermediate = false;

    public final VolleyError error;

    public final T data;

    public final Cache.Entry cacheEntry;

    public interface Listener<T> {

        void onResponse(T response);
    }

    public interface ErrorListener {

        void onErrorResponse(VolleyError error);
    }

    public static <T> Result2<T> success(T result, Cache.Entry cacheEntry) {
        return new Result2<T>(result, cacheEntry);
    }

    public static <T> Result2<T> failure(VolleyError error) {
        return new Result2<T>(error);
    }

    public Result2(T result, Cache.Entry cacheEntry) {
        this.data = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public Result2(VolleyError error) {
        this.data = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /**
     * Judged only by error being null, so a success holding null data still counts as a success.
     */
    public boolean isSuccess() {

        return error == null;
    }
}
