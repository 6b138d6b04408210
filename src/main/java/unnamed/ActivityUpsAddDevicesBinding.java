/*
 * Wraps the view tree inflated from R.layout.activity_ups_add_devices so callers get typed
 * references to its root LinearLayout, the router and CPE tabs with their labels and indicators,
 * and a RecyclerView. inflate builds the tree and passes it to bind. bind can also be given a tree
 * built elsewhere: it looks up the seven children by id in a fixed order and stops at the first
 * one it cannot find. As a result, a returned binding never has a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_ups_add_devices. */
public final class ActivityUpsAddDevicesBinding {
    /**
     * The inflated root itself, returned by getRoot. bind casts it to LinearLayout, so a layout
     * whose top element is another type throws ClassCastException.
     */
    public final LinearLayout rootView;
    public final View routerTab;
    public final TextView tvRouter;
    public final TextView tvCpe;
    public final View routerIndicator;
    public final View cpeIndicator;
    public final View cpeTab;
    public final RecyclerView recyclerView;

    public ActivityUpsAddDevicesBinding(LinearLayout rootView, View routerTab, TextView tvRouter, TextView tvCpe, View routerIndicator, View cpeIndicator, View cpeTab, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.routerTab = routerTab;
        this.tvRouter = tvRouter;
        this.tvCpe = tvCpe;
        this.routerIndicator = routerIndicator;
        this.cpeIndicator = cpeIndicator;
        this.cpeTab = cpeTab;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUpsAddDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that parent only supplies layout parameters, then
     * attaches the root by hand. When attachToParent is true, parent must be non-null or addView
     * throws NullPointerException.
     */
    public static ActivityUpsAddDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ups_add_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpsAddDevicesBinding bind(View rootView) {
        // Holds the id being looked up. Because it is declared outside the labeled block, it still
        // holds the failing id after a break. For example, if tv_router and tv_cpe are both
        // absent, the message names tv_router because it is looked up first.
        int id;
        missingId: {
            id = R.id.router_tab;
            View routerTab = ViewBindings.findChildViewById(rootView, id);
            if (routerTab == null) {
                break missingId;
            }
            id = R.id.tv_router;
            TextView tvRouter = ViewBindings.findChildViewById(rootView, id);
            if (tvRouter == null) {
                break missingId;
            }
            id = R.id.tv_cpe;
            TextView tvCpe = ViewBindings.findChildViewById(rootView, id);
            if (tvCpe == null) {
                break missingId;
            }
            id = R.id.router_indicator;
            View routerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (routerIndicator == null) {
                break missingId;
            }
            id = R.id.cpe_indicator;
            View cpeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (cpeIndicator == null) {
                break missingId;
            }
            id = R.id.cpe_tab;
            View cpeTab = ViewBindings.findChildViewById(rootView, id);
            if (cpeTab == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned a view.
            return new ActivityUpsAddDevicesBinding((LinearLayout) rootView, routerTab, tvRouter, tvCpe, routerIndicator, cpeIndicator, cpeTab, recyclerView);
        }
        // Turns the numeric id into its package:type/entry resource name for the exception
        // message. This runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
