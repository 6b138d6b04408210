package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Maps a media Uri to the File whose path the DATA column holds.
 */
public final class FileUriModelLoader implements hb2<Uri, File> {
    public final Context context;
    public static final class FileUriModelLoaderFactory implements ib2<Uri, File> {
        public final Context context;
        public FileUriModelLoaderFactory(Context context) {
            this.context = context;
        }
        @Override
        public hb2<Uri, File> b(ModelRequest multiFactory) {
            return new FileUriModelLoader(context);
        }
    }
    public FileUriModelLoader(Context context) {
        this.context = context;
    }
    @Override
    public hb2.a<File> b(Uri model,
                         int width,
                         int height,
                         LoadOptions options) {
        // width, height and options are unused; the Uri alone identifies the data.
        return new hb2.a<>(new FileDataSource(model), new FileUriFetcher(context, model));
    }
    @Override
    public boolean a(Uri uri) {
        return FileUriUtils.isMediaUri(uri);
    }
    public static class FileUriFetcher implements xh0<File> {
        public static final String[] PROJECTION = { MediaStore.Files.FileColumns.DATA};
        public final Context context;
        public final Uri uri;
        public FileUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }
        @Override
        public void d(@NonNull l23 priority,
                      @NonNull xh0.a<? super File> callback) {
            // The query runs on the calling thread. A null cursor, no rows and an empty path all
            // report FileNotFoundException.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            if (!TextUtils.isEmpty(filePath)) {
                callback.f(new File(filePath));
            } else {
                callback.c(new FileNotFoundException("Failed to find file path for: " + uri));
            }
        }
        @Override
        public zh0 e() {
            return zh0.LOCAL;
        }
        /**
         * Nothing is held open after d returns, so there is nothing to release or cancel.
         */
        @Override
        public void b() {}
        @Override
        public void cancel() {}
        @NonNull
        @Override
        public Class<File> a() {
            return File.class;
        }
    }
}
