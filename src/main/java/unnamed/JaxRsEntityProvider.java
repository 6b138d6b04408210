/*
 * Declares a JAX-RS entity provider for every media type that keeps fastjson's provider behaviour.
 * It exposes public configuration: a per-instance FastJsonConfig, deprecated charset, feature and
 * filter fields, an excludedTypes array and two fixed lists of stream-like classes.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.support.config.FastJsonConfig;
import com.alibaba.fastjson.support.jaxrs.FastJsonProvider;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Registered as reader and writer for every media type. Reading and writing are fastjson's
 * {@link FastJsonProvider}'s.
 */
@Consumes("*/*")
@Produces("*/*")
@Provider
public class JaxRsEntityProvider extends FastJsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {
	public final static Class<?>[] PLAIN_READ_TYPES = {
			InputStream.class, Reader.class
	};
	public final static Class<?>[] PLAIN_WRITE_TYPES = {
			InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class
	};
	@Deprecated
	public Charset charset = Charset.forName("UTF-8");
	/**
	 * Empty arrays rather than null, so code iterating them needs no null check.
	 */
	@Deprecated
	public SerializerFeature[] readers = new SerializerFeature[0];
	@Deprecated
	public SerializeFilter[] writers = new SerializeFilter[0];
	/**
	 * Each instance starts with its own default FastJsonConfig.
	 */
	public FastJsonConfig configuration = new FastJsonConfig();

	/**
	 * Stays null until a caller assigns it.
	 */
	public Class<?>[] excludedTypes = null;

	public JaxRsEntityProvider() {
	}
}
