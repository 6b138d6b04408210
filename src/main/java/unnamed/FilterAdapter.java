/*
 * Shows one row per product filter group, each with a title and a flow layout of tags built from
 * the bean's data. When the user changes a row's selection, applyFilter turns the selected set
 * into a single index. It writes that index back to the row's bean, which later binds read to
 * preselect the tag. The adapter also keeps the last computed value in the shared filter field, so
 * that field reflects whichever row changed most recently. Only one-tag selections become an
 * index; anything else stores null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ProductFilterBean;
import com.calravex.cloud.R;
import unnamed.TagAdapter;

import java.util.List;
import java.util.Set;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    public Context context;
    /**
     * A null list makes getItemCount return 0, so no row is bound for it.
     */
    public List<ProductFilterBean> beans;

    /**
     * Holds the index last produced by applyFilter for any row, or null. It is shared by all rows,
     * unlike each bean's own filter.
     */
    public Integer filter;

    public FilterAdapter(Context context, List<ProductFilterBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Returns the same list the adapter binds, so callers see the filter values that applyFilter
     * has written into the beans.
     */
    public List<ProductFilterBean> getBeans() {
        return beans;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        ProductFilterBean filterBean = beans.get(position);
        String title = filterBean.getTitle();
        holder.binding.titleText.setText(title);
        //添加fl
        TagAdapter<String> adapter = new FilterTagAdapter(context, filterBean.getData());
        holder.binding.flowLayout.setAdapter(adapter);
        Integer integer = filterBean.getFilter();
        // A null filter means no single tag was chosen, so setSelectedList is skipped. An index
        // such as 2 is passed on as the row's selected tag.
        if (integer != null) {
            adapter.setSelectedList(integer);
        }

        //选中处理
        holder.binding.flowLayout.setOnSelectListener(selectedList -> applyFilter(title, filterBean, selectedList));

    }

    /**
     * Called on every selection change in a row. It sets the shared filter field and then copies
     * it into that row's bean, so the bean ends up with either an index in range for its title or
     * null.
     */
    private void applyFilter(String title, ProductFilterBean filterBean, Set<Integer> selectedList) {
        // The index comes from the set's string form: a one-element set prints as "[2]", so
        // picking only the third tag yields 2. An empty set "[]" or two tags such as "[0, 2]" fall
        // to default and give null. Ranges differ by title, so "[3]" gives 3 for copper ports but
        // null for SFP ports.
        String s = selectedList.toString();
        // Titles are compared with localized string resources, so a bean's title must equal the
        // string for the current locale exactly. A title matching no branch clears the filter.
        if (title.equals(context.getString(R.string.copper_ports))) {
            // Management, PoE ports and copper ports share the 0 to 4 range. Wireless rate and AP
            // management stop at 3, and the other titles stop at 2. Titles are tried in order and
            // the first equal string wins.
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                case "[3]":
                    filter = 3;
                    break;
                case "[4]":
                    filter = 4;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.management))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                case "[3]":
                    filter = 3;
                    break;
                case "[4]":
                    filter = 4;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.sfp_ports))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.poe_ports))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                case "[3]":
                    filter = 3;
                    break;
                case "[4]":
                    filter = 4;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.wifi_protocol))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.wireless_rate))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                case "[3]":
                    filter = 3;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.band))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.lan_ports))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.lan_port_bandwidth))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.distance))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.ap_management))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                case "[3]":
                    filter = 3;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else if (title.equals(context.getString(R.string.wan_ports))) {
            switch (s) {
                case "[0]":
                    filter = 0;
                    break;
                case "[1]":
                    filter = 1;
                    break;
                case "[2]":
                    filter = 2;
                    break;
                default:
                    filter = null;
                    break;
            }
        } else {
            filter = null;
        }
        // Runs for every branch, including the null cases, so clearing a selection erases the
        // bean's previous value instead of keeping it.
        filterBean.setFilter(filter);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds
        // item views itself.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_layout, parent, false);
        return new FilterViewHolder(root);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public ItemFilterLayoutBinding binding;

        public FilterViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder here and reused on every bind of that holder.
            binding = ItemFilterLayoutBinding.bind(itemView);
        }
    }
}
