/*
 * Supplies a fastjson deserializer or serializer for a class, given the parser or serialize
 * configuration that asks for it.
 */
package unnamed;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;

public interface ConverterProvider {
    ObjectDeserializer createAdapter(ParserConfig sourceType,Class clazz);

    ObjectSerializer createWriter(SerializeConfig sourceType,Class clazz);
}
