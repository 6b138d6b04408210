/*
 * Glide image target that puts each loaded Bitmap straight into the wrapped ImageView with
 * setImageBitmap.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends ImageViewTarget<Bitmap> {

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
