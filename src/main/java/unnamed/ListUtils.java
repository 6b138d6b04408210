package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies of lists handed to adapters, so later changes to the source do not reach them.
 */
public class ListUtils {

    /** A new list with the same elements; a null list gives an empty one. */
    public static <T> List<T> copyOf(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
