/*
 * Binds the port protection group layout: an add label, a LinearLayout under ll_not_list and a
 * RecyclerView, all under a RelativeLayout root. inflate creates the layout detached and passes it
 * to bind, which builds the binding only when all three children are found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class PortProtectionGroupBinding {
    public final TextView addLabel;
    public final LinearLayout notListLayout;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Refers to the same object as rootView, because bind passes the root view for both
     * parameters, so the two fields are interchangeable.
     */
    public final RelativeLayout relativeLayout;

    public PortProtectionGroupBinding(RelativeLayout rootView, TextView addLabel, LinearLayout notListLayout, RecyclerView recyclerView, RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.addLabel = addLabel;
        this.notListLayout = notListLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Checks add, ll_not_list and recyclerView in that order, and missingId follows the current
     * lookup so the exception names the first view absent. The root must be a RelativeLayout for
     * both casts to work.
     */
    public static PortProtectionGroupBinding bind(View view) {
        int missingId = R.id.add;
        TextView addLabel = ViewBindings.findChildViewById(view, R.id.add);
        if (addLabel != null) {
            missingId = R.id.ll_not_list;
            LinearLayout notListLayout = ViewBindings.findChildViewById(view, R.id.ll_not_list);
            if (notListLayout != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    return new PortProtectionGroupBinding((RelativeLayout) view, addLabel, notListLayout, recyclerView, (RelativeLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static PortProtectionGroupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PortProtectionGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so bind sees the layout root; viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_port_protection_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
