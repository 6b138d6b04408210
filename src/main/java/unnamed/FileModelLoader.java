/*
 * Feeds local files into Glide's loading pipeline. A factory builds a FileModelLoader around a
 * FileOpener, and the loader wraps each requested file in a FileFetcher keyed by the File. The
 * fetcher opens the data in loadData, keeps it in a field, and closes it in cleanup. The
 * FileOpener chooses the data type; the two ready-made factories open either a read-only
 * ParcelFileDescriptor or a FileInputStream.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileModelLoader<Data> implements ModelLoader<File, Data> {
    /**
     * Shared by every fetcher this loader creates, and by the factory that built the loader.
     */
    public final FileOpener<Data> fileOpener;

    public FileModelLoader(FileModelLoader.FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(File file, int i, int i2, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher(file, this.fileOpener));
    }

    @Override
    public boolean handles(File file) {
        return true;
    }

    /**
     * Strategy for one data type: open produces the data from a file, close releases it, and
     * getDataClass reports its class to Glide.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileModelLoader.FileOpener<Data> fileOpener;

        public FileLoaderFactory(FileModelLoader.FileOpener<Data> fileOpener2) {
            this.fileOpener = fileOpener2;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Each build returns a new loader that shares this factory's opener.
            return new FileModelLoader(this.fileOpener);
        }

        @Override
        public final void teardown() {
            // The factory holds no resources.
        }
    }

    public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileModelLoader.FileOpener<ParcelFileDescriptor>() {

                @Override
                public void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opens read-only; a missing file throws FileNotFoundException, which loadData
                    // reports as a load failure.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            });
        }
    }

    public static class InputStreamFactory extends FileLoaderFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileModelLoader.FileOpener<InputStream>() {

                @Override
                public void close(InputStream data) throws IOException {
                    data.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // Returns an unbuffered stream; it is released through close above when the
                    // fetcher cleans up.
                    return new FileInputStream(file);
                }
            });
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Set by loadData after a successful open and read by cleanup. It stays null if opening
         * failed, in which case cleanup does nothing.
         */
        public Data data;
        public final File file;
        public final FileModelLoader.FileOpener<Data> opener;

        public FileFetcher(File file2, FileModelLoader.FileOpener<Data> fileOpener) {
            this.file = file2;
            this.opener = fileOpener;
        }

        @Override
        public Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public void cleanup() {
            // cleanup declares no checked exceptions, so an IOException from close is caught and
            // ignored.
            Data data2 = this.data;
            if (data2 != null) {
                try {
                    this.opener.close(data2);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            try {
                Data open = this.opener.open(this.file);
                this.data = open;
                callback.onDataReady(open);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }
    }
}
