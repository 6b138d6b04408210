package unnamed;

import java.lang.reflect.Type;

/**
 * Adds to TypeProvider a lookup of a type by bean and name.
 */
public interface TypeResolver extends TypeProvider{
    Type resolveType(Object bean, String name);
}
