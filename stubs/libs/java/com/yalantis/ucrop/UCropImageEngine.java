package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for uCrop (com.yalantis.ucrop, the PictureSelector fork; not served on Maven Central):
 * how the app loads images for the crop screen.
 */
public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, Callback<Bitmap> call);

    interface Callback<T> {
        void onResult(T data);
    }
}
