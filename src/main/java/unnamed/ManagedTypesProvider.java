package unnamed;

import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Provides the types managed by this object.
 */
public interface ManagedTypesProvider extends ObjectSerializer {


    /**
     * The types managed by this object.
     *
     * @return the types that are managed
     */
    Set<Type> getTypes();

}
