package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Lets a Uri-based loader accept String models by turning each string into a Uri first.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data>
{
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader)
    {
        this.uriLoader = uriLoader;
    }

    public static Uri parseUri(String model)
    {
        if (TextUtils.isEmpty(model))
        {
            return null;
        }

        final Uri uri;
        if (model.charAt(0) == '/')
        {
            uri = toFileUri(model);
        }
        else
        {
            Uri parsed = Uri.parse(model);
            // Strings without a scheme, such as relative paths, are treated as files too.
            uri = parsed.getScheme() == null ? toFileUri(model) : parsed;
        }

        return uri;
    }

    public static Uri toFileUri(String path)
    {
        return Uri.fromFile(new File(path));
    }

    @Override
    public LoadData<Data> buildLoadData(String model, int width, int height, LoadOptions options)
    {
        final Uri uri = parseUri(model);
        // handles always returns true, so this is where strings are filtered: empty strings and
        // Uris the wrapped loader rejects yield null.
        if (uri == null || !uriLoader.handles(uri))
        {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(String model)
    {
        return true;
    }

    /**
     * The factories differ only in the Data type they request for Uri models.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor>
    {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(ModelRequest factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, AssetFileDescriptor.class));
        }
    }


    /**
     * Loads {@link ParcelFileDescriptor}s from {@link String Strings}.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor>
    {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(ModelRequest factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads {@link InputStream}s from {@link String Strings}.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream>
    {

        @Override
        public ModelLoader<String, InputStream> build(ModelRequest factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, InputStream.class));
        }
    }
}
