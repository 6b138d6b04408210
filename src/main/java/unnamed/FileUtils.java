package unnamed;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The app's external cache folder, or its internal one when shared storage is unavailable.
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * The file name at the end of a path or URI: "content://media/1/photo.jpg" gives "photo.jpg".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}
