/*
 * Lets fastjson build a value by calling a static factory method. The value is first parsed as the
 * method's first parameter type, then passed to the method, and the method's return value becomes
 * the result.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class MethodEnumConverter implements ObjectDeserializer {
    public final Method method;
    public final Class enumType;

    /**
     * The method must take at least one parameter, or reading index 0 throws. That first
     * parameter's type is what the parser reads.
     */
    public MethodEnumConverter(Method method) {
        this.method = method;
        this.enumType = method.getParameterTypes()[0];
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type fieldType, Object fieldName) {
        // Parses the next JSON value into the factory's parameter type, for example a String if
        // the method takes a String.
        Object value = parser.parseObject(this.enumType);
        try {
            // A null receiver means the method must be static. The result is cast unchecked to T,
            // so a wrong return type fails only where the caller uses it.
            return (T) this.method.invoke(null, new Object[] { value });
        } catch (IllegalAccessException e) {
            // Both reflection failures become a JSONException with the cause attached, so callers
            // handle a single exception type.
            throw new JSONException("parse enum error", e);
        } catch (InvocationTargetException e) {
            throw new JSONException("parse enum error", e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
