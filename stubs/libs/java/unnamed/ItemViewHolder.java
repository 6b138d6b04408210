package unnamed;

import android.view.View;

/**
 * Stand-in for the tree-view library's view holder (see stubs/libs/README): one node's view and
 * its Item.
 */
public class ItemViewHolder<T> {
    private final View view;
    private final Item<T> item;

    public ItemViewHolder(View view, Item<T> item) {
        this.view = view;
        this.item = item;
    }

    public View getView() {
        return view;
    }

    public Item<T> getItem() {
        return item;
    }
}
