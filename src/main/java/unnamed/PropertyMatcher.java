/*
 * A fastjson SerializeFilter that decides, from item, property name and value, whether a property
 * matches.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeFilter;

public interface PropertyMatcher extends SerializeFilter {

    boolean matches(Object item, String name, Object value);
}
