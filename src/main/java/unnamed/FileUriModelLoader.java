/*
 * Glide model loader that resolves a MediaStore content Uri to a File on disk. The factory makes a
 * loader that carries only the Context. handles accepts only MediaStore Uris, and buildLoadData
 * keys each load on the Uri and passes the work to FileUriFetcher. The fetcher reads the DATA
 * column through the content resolver. It reports a File when a non-empty path comes back and
 * otherwise fails with FileNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileUriModelLoader implements ModelLoader<Uri, File> {
    public final Context context;
    public static final class FileUriModelLoaderFactory implements ModelLoaderFactory<Uri, File> {
        public final Context context;
        public FileUriModelLoaderFactory(Context context) {
            this.context = context;
        }
        @Override
        public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
            // Each build call makes a new loader that shares this factory's Context.
            return new FileUriModelLoader(context);
        }
        @Override
        public void teardown() {}
    }
    public FileUriModelLoader(Context context) {
        this.context = context;
    }
    @Override
    public LoadData<File> buildLoadData(Uri model,
                         int width,
                         int height,
                         Options options) {
        // An ObjectKey over the Uri makes equal Uris share cache entries; width, height and
        // options play no part in the key or the fetch.
        return new LoadData<>(new ObjectKey(model), new FileUriFetcher(context, model));
    }
    @Override
    public boolean handles(Uri uri) {
        // Only MediaStore Uris are taken; other Uris are left to other loaders registered with
        // Glide.
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
    public static class FileUriFetcher implements DataFetcher<File> {
        /**
         * Only the file-path column is requested.
         */
        public static final String[] PROJECTION = { MediaStore.Files.FileColumns.DATA};
        public final Context context;
        public final Uri uri;
        public FileUriFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }
        @Override
        public void loadData(@NonNull Priority priority,
                      @NonNull DataCallback<? super File> callback) {
            // The query runs synchronously on the thread that calls loadData; a null cursor is
            // handled like an empty result.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String filePath = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read; getColumnIndexOrThrow throws
                        // IllegalArgumentException if the column is absent, and the finally block
                        // still closes the cursor.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
            // TextUtils.isEmpty covers both a null path (no row, or a null column value) and an
            // empty one, and both end in onLoadFailed.
            if (!TextUtils.isEmpty(filePath)) {
                callback.onDataReady(new File(filePath));
            } else {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            }
        }
        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data came from the device.
            return DataSource.LOCAL;
        }
        /**
         * Nothing is held open after loadData returns, so there is nothing to release or cancel.
         */
        @Override
        public void cleanup() {}
        @Override
        public void cancel() {}
        @NonNull
        @Override
        public Class<File> getDataClass() {
            // Must match the File type that onDataReady delivers.
            return File.class;
        }
    }
}
