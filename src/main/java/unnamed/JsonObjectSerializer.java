/*
 * Custom fastjson serializer that writes a JSONAware value's own JSON text into the output, or
 * JSON null for a null value; INSTANCE is one shared instance.
 */
package unnamed;

import com.alibaba.fastjson.JSONAware;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class JsonObjectSerializer implements ObjectSerializer {
    public static JsonObjectSerializer INSTANCE = new JsonObjectSerializer();


    @Override
    public void write(JSONSerializer jsonSerializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter serializeWriter = jsonSerializer.out;
        if (object == null) {
            serializeWriter.writeNull();
            return;
        }
        // Null becomes a JSON null; any other value must be a JSONAware, or this cast throws
        // ClassCastException.
        String json = ((JSONAware) object).toJSONString();
        // The text is written raw, not quoted or escaped as a string, so it must already be valid
        // JSON.
        serializeWriter.write(json);
    }
}
