package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Provides the types managed by this object.
 */
public interface ManagedTypesProvider extends ObjectWriter {


    /**
     * The types managed by this object.
     *
     * @return the types that are managed
     */
    Set<Type> getTypes();

}
