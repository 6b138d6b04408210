/*
 * A fastjson serializer that writes a LongAdder or DoubleAdder as an object with one "value" field
 * holding the adder's current sum, for example {"value":5}. Callers share the single INSTANCE.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

public class AdderSerializer implements ObjectSerializer {

    public final static AdderSerializer INSTANCE = new AdderSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        // An object of any other type, including null, matches neither branch and writes nothing.
        if (object instanceof LongAdder) {
            LongAdder adder = (LongAdder) object;

            // writeFieldValue opens the object by using '{' as the leading separator, so only the
            // closing brace is written separately.
            out.writeFieldValue('{', "value", adder.longValue());
            out.write('}');
        } else if (object instanceof DoubleAdder) {
            DoubleAdder adder = (DoubleAdder) object;

            out.writeFieldValue('{', "value", adder.doubleValue());
            out.write('}');
        }
    }
}
