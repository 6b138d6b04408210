/*
 * Wraps Glide image loads in static helpers that differ in their request options and in loading a
 * url or a File: circle or center crop, head or logo placeholders, and whether the memory and disk
 * caches are used or bypassed by a fresh random signature. A lazily created singleton keeps an
 * ImageLoaderConfig and, in init, builds a GlideBuilder with a log level and an optional disk
 * cache folder before handing it to Glide.init. The nested Builder gathers settings and produces
 * that config; only the context, cache folder and log flag are read by init.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.calravex.cloud.R;

import java.io.File;
import java.util.UUID;

public class ImageLoader {

    /**
     * These defaults are public and mutable and are read at each call, so reassigning them changes
     * the placeholder of every later load.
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
        // With disk caching off and the memory cache skipped, the image is fetched from the url on
        // each call and shown circle-cropped.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * Only a circle crop is set, so Glide's default caching applies and no placeholder or error
     * image is given.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop();

        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadLogoWithSignature(Context context, String url, ImageView imageView) {
        // Same per-call random UUID as above, but with DiskCacheStrategy.ALL instead of NONE and without
        // skipMemoryCache(true).
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(logoPlaceholder)
                .error(logoErrorPlaceholder);

        // Since the signature is part of Glide's cache key, an entry written under one call's
        // random key is not looked up by a later call.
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

    /**
     * The file is re-read on each load because both caches are bypassed, so new content written to
     * the same path shows up; the result is circle-cropped.
     */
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

    /**
     * Same as loadFileWithSignature except centerCrop fills the view instead of cutting a circle.
     */
    public static void loadFile(Context context, File file, ImageView imageView) {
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
        // Only the random UUID and DiskCacheStrategy.ALL are set; no placeholders are given.
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(UUID.randomUUID().toString()))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes, the maximum size given to the disk cache.
     */
    private static final long DISK_CACHE_SIZE = 250L * 1024 * 1024;
    private static ImageLoader instance;
    private ImageLoaderConfig config;

    /**
     * synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Keeps the settings and sets Glide up with the disk cache in the configured folder.
     */
    public void init(ImageLoaderConfig config) {
        // The config is stored before the null-context check, so getConfig returns it even when
        // Glide was not set up.
        this.config = config;
        if (config.context == null) {
            return;
        }
        GlideBuilder builder = new GlideBuilder()
                .setLogLevel(config.logEnabled ? Log.DEBUG : Log.ERROR);
        // Without a cache folder Glide keeps its own default disk cache location and size.
        if (config.cacheDir != null) {
            builder.setDiskCache(new DiskLruCacheFactory(config.cacheDir.getAbsolutePath(), DISK_CACHE_SIZE));
        }
        Glide.init(config.context, builder);
    }

    public ImageLoaderConfig getConfig() {
        return config;
    }

    /**
     * Unset fields keep Java defaults: null folder, false flags and zero for the timeouts and
     * retry count.
     */
    public static class Builder {
        private final Context context;
        private File cacheDir;
        private boolean logEnabled;
        private int connectTimeout;
        private int readTimeout;
        private int writeTimeout;
        private int retryCount;
        private boolean compressEnabled;

        public Builder(Context context) {
            // Only the application context is kept, so the config does not hold on to an Activity.
            this.context = context.getApplicationContext();
        }

        public Builder setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setTimeouts(int connectTimeout, int readTimeout, int writeTimeout) {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setCompressEnabled(boolean compressEnabled) {
            this.compressEnabled = compressEnabled;
            return this;
        }

        /**
         * Copies the current values into a new config; the builder can be changed and built again
         * without affecting configs built earlier.
         */
        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(context, cacheDir, logEnabled, connectTimeout, readTimeout,
                    writeTimeout, retryCount, compressEnabled);
        }
    }
}
