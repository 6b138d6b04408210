package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for the tree-view library's adapter (see stubs/libs/README). Makes and binds one view
 * per node of the tree model; the GysoTreeView showing it rebuilds on setTreeModel and
 * notifyDataChanged.
 */
public abstract class BaseItemAdapter<T> {
    private TreeNode<T> treeModel;
    private Runnable observer;

    public abstract ItemViewHolder<T> onCreateViewHolder(ViewGroup parent, Item<T> item);

    public abstract void bind(ItemViewHolder<T> holder);

    /** The line to the state's next target; null draws the layout manager's line. */
    public LineStyle getStyle(CanvasState state) {
        return null;
    }

    public void setTreeModel(TreeNode<T> treeModel) {
        this.treeModel = treeModel;
        notifyDataChanged();
    }

    public TreeNode<T> getTreeModel() {
        return treeModel;
    }

    public void notifyDataChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    /** Called by the tree view that shows this adapter. */
    public void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
