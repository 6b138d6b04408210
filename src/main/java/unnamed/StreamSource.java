package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * A closeable, named source at a path that reports whether it is available and opens an
 * InputStream on demand.
 */
public interface StreamSource extends Closeable {
    boolean isAvailable();

    String getName();

    String getPath();

    InputStream openStream() throws IOException;
}
