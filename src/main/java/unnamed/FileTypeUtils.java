/*
 * Classifies attachments by the extension taken from a file name or URL, and reports facts about
 * them: MIME type, file name, readable size, image and video dimensions, and video length. Every
 * type check goes through the private extension helper, so query strings and dots in folder names
 * are treated the same way everywhere. getFilePathFromUri turns a content Uri into a file path by
 * copying the content into the cache directory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * What a chat or ticket attachment is, from its name or address, and the facts shown about it.
 */
public class FileTypeUtils {
    /**
     * Lower case, matched exactly against the lower-cased extension, so "MP4" and "Mp4" both count
     * as video.
     */
    private static final String[] VIDEOS = {"mp4", "mov", "avi", "mkv", "3gp", "wmv", "flv", "webm", "m4v"};
    private static final String[] IMAGES = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};

    /**
     * The extension of a name or address, lower case and without the dot, or "" when it has none.
     */
    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        String path = name;
        // Only the part before the first '?' counts, so "a.png?v=1.2" yields "png" rather than
        // "2".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, as in "docs.v2/readme", which then has
        // no extension.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        // Everything after the last dot, lower-cased: "Photo.JPG" gives "jpg", and "notes." gives
        // "".
        return path.substring(dot + 1).toLowerCase(Locale.US);
    }

    private static boolean in(String ext, String[] list) {
        for (String item : list) {
            if (item.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 1 for a video, 2 for an image, 0 for any other file.
     */
    public static int getFileType(String name) {
        // Same extension lists as getFileCategory but with swapped codes: "clip.mp4" is 1 here and
        // 2 there, and unknown or missing extensions give 0 in both.
        String ext = extension(name);
        if (in(ext, VIDEOS)) {
            return 1;
        }
        return in(ext, IMAGES) ? 2 : 0;
    }

    /**
     * 1 for an image, 2 for a video, 0 for any other file.
     */
    public static int getFileCategory(String name) {
        String ext = extension(name);
        if (in(ext, IMAGES)) {
            return 1;
        }
        return in(ext, VIDEOS) ? 2 : 0;
    }

    /**
     * The extension with its dot (".jpg"), or null when the name has none.
     */
    public static String getFileExtension(String name) {
        String ext = extension(name);
        // An empty extension maps to null instead of a bare ".".
        return ext.isEmpty() ? null : "." + ext;
    }

    public static String getMimeType(String name) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(name));
        // Unknown or empty extensions fall back to the generic binary type.
        return type == null ? "application/octet-stream" : type;
    }

    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        // Takes what follows the last slash: with no slash, lastIndexOf gives -1 and the whole
        // path is returned, and a trailing slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Sizes as "512B", "12.5KB", "12.5MB" or "1.2GB".
     */
    public static String formatFileSize(long size) {
        // Below 1024 bytes the count is shown whole, negative sizes included.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            // One decimal in float arithmetic: 1536 gives "1.5KB", while 5242880 falls to the next
            // branch as "5.0MB".
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1fGB", size / (1024f * 1024f * 1024f));
    }

    /**
     * Copies the content at uri into the app's cache and returns the copy's path.
     */
    public static String getFilePathFromUri(Context context, Uri uri) throws IOException {
        // file: Uris already name a real path and are returned without copying.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "file";
        // The provider's display name is used when it offers one; a null cursor or a missing
        // column keeps "file".
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        }
        // Keeps only the last path segment, so the copy is created directly in the cache
        // directory; names that reduce to nothing or to a dot entry become "file".
        name = new File(name).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = "file";
        }
        // A later copy with the same name replaces this one, since FileOutputStream truncates an
        // existing file.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            // A null stream leaves an empty copy; read returns -1 at the end, which ends the loop.
            while (in != null && (read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return copy.getAbsolutePath();
    }

    /**
     * Width and height of an image file, read without decoding it.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns no bitmap but fills outWidth and outHeight,
        // which are -1 when the file can't be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] getVideoSize(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path or unreadable file throws a RuntimeException, which becomes {0, 0} below;
            // missing width or height metadata reads as 0.
            retriever.setDataSource(path);
            return new int[]{parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))};
        } catch (RuntimeException e) {
            return new int[]{0, 0};
        } finally {
            // The retriever is released on every path, and a failure while releasing is ignored.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Duration of a video file in milliseconds, 0 when it can't be read.
     */
    public static long getVideoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // The duration metadata is milliseconds as text, parsed to int and widened to the long
            // result.
            return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    private static int parse(String value) {
        try {
            // Null and non-numeric metadata both read as 0.
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
