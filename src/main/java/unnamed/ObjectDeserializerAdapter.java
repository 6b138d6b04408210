/*
 * Turns JSON into a new instance of one fixed PropertyProcessable class, handing that empty object
 * to the fastjson parser to fill.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.parser.deserializer.PropertyProcessable;

import java.lang.reflect.Type;

public class ObjectDeserializerAdapter implements ObjectDeserializer {
    public final Class<PropertyProcessable> beanClass;

    public ObjectDeserializerAdapter(Class<PropertyProcessable> cls) {
        this.beanClass = cls;
    }

    @Override // ObjectDeserializer
    public <T> T deserialze(DefaultJSONParser jsonParser, Type type, Object obj) {
        PropertyProcessable instance;
        try {
            // newInstance needs an accessible no-argument constructor; any failure is rethrown as
            // a JSONException.
            instance = beanClass.newInstance();
        } catch (Exception e) {
            throw new JSONException("craete instance error");
        }
        // The third argument goes to parse unchanged, and the result is cast to the caller's type
        // without a check.
        return (T) jsonParser.parse(instance, obj);
    }

    @Override // ObjectDeserializer
    public int getFastMatchToken() {
        return 12;
    }
}
