package unnamed;

/**
 * Stand-in for the tree-view library's tree model (see stubs/libs/README): a root Item whose
 * children are attached with addNode.
 */
public class TreeNode<T> {
    private final Item<T> root;

    public TreeNode(Item<T> root) {
        this.root = root;
    }

    public Item<T> getRoot() {
        return root;
    }

    /** Appends the children, in order, under parent. */
    @SafeVarargs
    public final void addNode(Item<T> parent, Item<T>... children) {
        for (Item<T> child : children) {
            child.parent = parent;
            parent.children.add(child);
        }
    }
}
