/*
 * Binds item_ipc_type_quantity: inflate creates the tree, and bind fetches four children, three
 * TextViews and an inner LinearLayout, returning a binding or throwing for the first id it cannot
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for item_ipc_type_quantity. */
public final class ItemIpcTypeQuantityBinding {
    public final LinearLayout rootView;
    public final TextView ipcType;
    public final TextView dataRate;
    public final TextView quantity;
    /**
     * A second LinearLayout inside the root, distinct from rootView; its id name item_layout is
     * also used by ItemHistoryListBinding, but each binding searches only beneath its own root, so
     * the shared name does not mix the two layouts.
     */
    public final LinearLayout itemLayout;

    public ItemIpcTypeQuantityBinding(LinearLayout rootView, TextView ipcType, TextView dataRate, TextView quantity, LinearLayout itemLayout) {
        this.rootView = rootView;
        this.ipcType = ipcType;
        this.dataRate = dataRate;
        this.quantity = quantity;
        this.itemLayout = itemLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemIpcTypeQuantityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    public static ItemIpcTypeQuantityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ipc_type_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIpcTypeQuantityBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress; if data_rate is missing, ipc_type has already been
        // found and the message names data_rate.
        missingId: {
            id = R.id.ipc_type;
            TextView ipcType = ViewBindings.findChildViewById(rootView, id);
            if (ipcType == null) {
                break missingId;
            }
            id = R.id.data_rate;
            TextView dataRate = ViewBindings.findChildViewById(rootView, id);
            if (dataRate == null) {
                break missingId;
            }
            id = R.id.quantity;
            TextView quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity == null) {
                break missingId;
            }
            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new ItemIpcTypeQuantityBinding((LinearLayout) rootView, ipcType, dataRate, quantity, itemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
