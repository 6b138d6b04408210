package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Registered as reader and writer for every media type.
 */
@Consumes("*/*")
@Produces("*/*")
@Provider
public class JaxRsEntityProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {
	public final static Class<?>[] PLAIN_READ_TYPES = {
			InputStream.class, Reader.class
	};
	public final static Class<?>[] PLAIN_WRITE_TYPES = {
			InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class
	};
	@Deprecated
	public Charset charset = Charset.forName("UTF-8");
	@Deprecated
	public vp3[] readers = new vp3[0];
	@Deprecated
	public pp3[] writers = new pp3[0];
	public l11 configuration = new l11();

	public Class<?>[] excludedTypes = null;

	public JaxRsEntityProvider() {
	}
}
