/*
 * Glide model loader that turns each string into a Uri and hands the request to a Uri loader with
 * the same output type. handles always says yes, so the real check is in buildLoadData, which
 * returns null when the string gives no Uri or the Uri loader refuses it. The three nested
 * factories build this loader around the registry's Uri loader for asset file descriptors, parcel
 * file descriptors and input streams.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ModelLoader<String, Data>
{
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader)
    {
        this.uriLoader = uriLoader;
    }

    /**
     * A string starting with '/' becomes a file Uri; any other string is parsed and treated as a
     * file path when no scheme is found, while a string with a scheme, such as content or http, is
     * kept as parsed.
     */
    public static Uri parseUri(String model)
    {
        // Null or empty input gives null, which buildLoadData turns into no load.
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
            // For example, "images/a.jpg" has no scheme and becomes a file Uri built from that
            // relative path.
            uri = parsed.getScheme() == null ? toFileUri(model) : parsed;
        }

        return uri;
    }

    public static Uri toFileUri(String path)
    {
        return Uri.fromFile(new File(path));
    }

    @Override
    public LoadData<Data> buildLoadData(String model, int width, int height, Options options)
    {
        final Uri uri = parseUri(model);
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

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor>
    {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown()
        {
            // The factory holds no resources.
        }
    }


    /**
     * Loads {@link ParcelFileDescriptor}s from {@link String Strings}.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor>
    {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown()
        {
            // The factory holds no resources.
        }
    }

    /**
     * Loads {@link InputStream}s from {@link String Strings}.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream>
    {

        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factories)
        {
            return new StringUriLoader<>(factories.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown()
        {
            // The factory holds no resources.
        }
    }
}
