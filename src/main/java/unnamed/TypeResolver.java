/*
 * fastjson ParseProcess hook that supplies a Type for a bean and a property name.
 */
package unnamed;

import com.alibaba.fastjson.parser.deserializer.ParseProcess;

import java.lang.reflect.Type;

public interface TypeResolver extends ParseProcess{
    Type resolveType(Object bean, String name);
}
