/*
 * Contract for showing the image at a given path in an ImageView, with a Context supplied.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader3 {
    void loadImage(Context context, String path, ImageView imageView);
}
