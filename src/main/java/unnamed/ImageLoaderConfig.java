/*
 * Carries image-loading settings in public final fields that are set once by the constructor and
 * read directly afterwards.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Settings for image loading, built by {@link ImageLoader.Builder}.
 */
public class ImageLoaderConfig {

    public final Context context;
    public final File cacheDir;
    public final boolean logEnabled;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int retryCount;
    public final boolean compressEnabled;

    public ImageLoaderConfig(Context context, File cacheDir, boolean logEnabled, int connectTimeout,
                             int readTimeout, int writeTimeout, int retryCount, boolean compressEnabled) {
        // Arguments are stored exactly as passed, with no defaults or checks, so a null cacheDir
        // or a negative count reaches readers unchanged.
        this.context = context;
        this.cacheDir = cacheDir;
        this.logEnabled = logEnabled;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.retryCount = retryCount;
        this.compressEnabled = compressEnabled;
    }
}
