/*
 * Gives typed access to the views of activity_history_cpecalculator: a refresh layout, a
 * RecyclerView and an empty-state view under a LinearLayout root. inflate inflates the layout
 * unattached, adds it to the parent if asked, then hands it to bind. bind looks up each child and
 * stops at the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding for activity_history_cpecalculator. */
public final class HistoryCPEBinding {
    /**
     * The constructor is the only place these fields are set. When the binding comes from bind,
     * none of them is null.
     */
    public final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;

    public HistoryCPEBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HistoryCPEBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryCPEBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history_cpecalculator, parent, false);
        // A true attachToParent needs a non-null parent. The one-argument inflate passes false, so
        // it never adds the view anywhere.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HistoryCPEBinding bind(View rootView) {
        int id;
        // The lookups run in a fixed order, and id is updated before each one, so a break leaves
        // it on the first id not found. For example, a layout lacking only recyclerView throws
        // naming R.id.recyclerView, not empty_view.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            return new HistoryCPEBinding((LinearLayout) rootView, refreshLayout, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
