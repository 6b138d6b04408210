/*
 * Glide decoder that turns an InputStream into an animated GIF resource. handles() checks the
 * header, and decode() drains the whole stream into a byte array and hands it as a ByteBuffer to
 * the wrapped decoder, which does the GIF decoding.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {

    /**
     * The header parsers and the pool feed ImageHeaderParserUtils.getType when it identifies the
     * format.
     */
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ArrayPool arrayPool;


    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(InputStream stream, Options loadOptions) throws IOException {
        // Accepts the stream only when GifOptions.DISABLE_ANIMATION is unset and the header parsers report GIF.
        return !loadOptions.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, stream, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options loadOptions)
            throws IOException {
        // A read failure yields null here, and decode then returns null without calling the
        // delegate.
        byte[] data = readStream(source);
        if (data == null) {
            return null;
        }
        // wrap shares the array without copying it.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, loadOptions);
    }

    /**
     * Reads in 16 KiB chunks, appending only the bytes each read returns: a 40 KiB stream arrives
     * as 16, 16 and 8 KiB if each read fills the buffer, and then -1 ends the loop.
     */
    public static byte[] readStream(InputStream is) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16 * 1024);
        try {
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // Logs only when WARN is loggable for this tag; the bytes read so far are discarded.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

}
