package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends vj1<Bitmap> {

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    /**
     * Places the delivered bitmap into the wrapped ImageView d.
     */
    @Override
    public void g(Bitmap bitmap) {
        d.setImageBitmap(bitmap);
    }
}
