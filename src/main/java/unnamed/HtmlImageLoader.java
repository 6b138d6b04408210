/*
 * Loads images for HTML content by URL, reporting a bitmap or an error through LoadCallback, and
 * supplies fallback drawables and width limits.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    void loadImage(String url, LoadCallback callback);

    Drawable getErrorDrawable();

    Drawable getDefaultDrawable();

    boolean fitWidth();

    int getMaxWidth();

    interface LoadCallback {
        void onSuccess(Bitmap bitmap);

        void onError();
    }
}
