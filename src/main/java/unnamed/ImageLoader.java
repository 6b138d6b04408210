package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import android.content.Context;
import android.widget.ImageView;

import com.calravex.cloud.R;

import java.io.File;
import java.util.UUID;

/**
 * Static helpers that load images through Glide. Each call builds its own options, so no settings
 * carry over between calls.
 */
public class ImageLoader {

    /**
     * These fields are public and mutable, so changing them alters the placeholders of every later
     * load that reads them.
     */
    public static int placeholder = R.mipmap.head;
    public static int errorPlaceholder = R.mipmap.head;

    public static int logoPlaceholder = R.mipmap.company_logo;
    public static int logoErrorPlaceholder = R.mipmap.company_logo;

    public static void loadImageWithSignature(Context context, String url, ImageView imageView) {
        // A new random UUID string goes to ObjectKey on every call, so no two calls pass the same value.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .error(errorPlaceholder);
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop();

        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadLogoWithSignature(Context context, String url, ImageView imageView) {
        // Same per-call random UUID as above, but with DiskCacheStrategy.a instead of DiskCacheStrategy.b and without
        // j0(true).
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(logoPlaceholder)
                .error(logoErrorPlaceholder);

        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageNoOptions(final Context context, String url, final ImageView imageView){
        // An empty RequestOptions, with none of the settings used by the other helpers.
        RequestOptions options = new RequestOptions();
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadFileWithSignature(Context context, File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(errorPlaceholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .circleCrop();
        com.bumptech.glide.Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    public static void loadFile(Context context, File file, ImageView imageView) {
        // Same settings as loadFileWithSignature except that it ends with e() instead of f().
        // Neither file loader builds a UUID.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(errorPlaceholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop();
        com.bumptech.glide.Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageNoCache(Context context, String url, ImageView imageView) {
        // Only the random UUID and DiskCacheStrategy.a are set; no placeholders are given.
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
