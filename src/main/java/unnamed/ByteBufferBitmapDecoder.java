/*
 * Adapts Glide's Downsampler so bitmaps can be decoded from in-memory ByteBuffers. decode wraps
 * the buffer in an InputStream and passes it, with the requested size and options, to the
 * Downsampler. handles asks the Downsampler whether it accepts the buffer.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap}s from {@link java.nio.ByteBuffer}s
 * using {@link Downsampler}.
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public Resource<Bitmap> decode(ByteBuffer source, int width, int height,
                                   Options options) throws IOException {
        // The stream reads the buffer's contents, so the Downsampler can treat it like any other
        // image stream.
        InputStream is = ByteBufferUtil.toStream(source);
        return downsampler.decode(is, width, height, options);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        return downsampler.handles(source);
    }
}
