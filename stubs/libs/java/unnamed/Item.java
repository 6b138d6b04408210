package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tree-view library's node (the library is not served on Maven Central; see
 * stubs/libs/README). One node of a TreeNode: its value, its parent and its children in order.
 */
public class Item<T> {
    public T value;
    public Item<T> parent;
    public final List<Item<T>> children = new ArrayList<>();

    public Item(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
