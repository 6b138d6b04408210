package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reads the whole stream into memory, then hands the bytes to the ByteBuffer decoder.
 */
public class StreamGifDecoder implements uf3<InputStream, qa1> {

    public final List<ImageHeaderParser> parsers;
    public final uf3<ByteBuffer, qa1> byteBufferDecoder;
    public final bi arrayPool;


    public StreamGifDecoder(List<ImageHeaderParser> parsers, uf3<ByteBuffer, qa1> byteBufferDecoder, bi arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean a(InputStream stream, ys2 loadOptions) throws IOException {
        // Accepts the stream only when option ab1.b is unset and the header parsers report GIF.
        return !loadOptions.c(ab1.b)
                && com.bumptech.glide.load.a.e(parsers, stream, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public of3<qa1> b(InputStream source, int width, int height, ys2 loadOptions)
            throws IOException {
        // A read error yields null, which is returned as no result rather than thrown.
        byte[] data = readStream(source);
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.b(byteBuffer, width, height, loadOptions);
    }

    public static byte[] readStream(InputStream is) {
        // Reads in 16384-byte chunks. The output buffer starts at that size and grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16 * 1024);
        try {
            byte[] buffer = new byte[16 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // The warning is logged only when WARN is enabled for this tag. The stream is not
            // closed here.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

}
