/*
 * Wraps one inflated item_sd_lan_net_layout row and implements ViewBinding, so it can be handled
 * through that interface's getRoot. The row shows hostname, serial, interface name, IP and netmask
 * text, a delete view and an inner item LinearLayout. Instances come only from bind, reached
 * directly or through either inflate overload. bind resolves the seven children by id in a fixed
 * order and throws on the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_sd_lan_net_layout: the root and every view with an id.
 */
public final class ItemSdLanNetLayoutBinding implements ViewBinding {
    /**
     * Private and exposed through the ViewBinding getRoot override, which narrows the return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hostnameView;

    @NonNull
    public final TextView snView;

    @NonNull
    public final TextView ifnameView;

    @NonNull
    public final TextView ipView;

    @NonNull
    public final TextView netmaskView;

    /**
     * Typed as plain View, so any widget class with the delete_view id is accepted.
     */
    @NonNull
    public final View deleteView;

    /**
     * Found among the children of the root, so it is a different view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout itemLayout;

    private ItemSdLanNetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hostnameView, @NonNull TextView snView, @NonNull TextView ifnameView, @NonNull TextView ipView, @NonNull TextView netmaskView, @NonNull View deleteView, @NonNull LinearLayout itemLayout) {
        this.rootView = rootView;
        this.hostnameView = hostnameView;
        this.snView = snView;
        this.ifnameView = ifnameView;
        this.ipView = ipView;
        this.netmaskView = netmaskView;
        this.deleteView = deleteView;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSdLanNetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSdLanNetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachment off so the result is this root, not the parent. The root still
        // takes layout params from the parent when one is given.
        View root = inflater.inflate(R.layout.item_sd_lan_net_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSdLanNetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its search. For example, if ip_view is missing,
        // hostname_view, sn_view and ifname_view have already been found, ip_view breaks out, and
        // netmask_view onward are never searched.
        missingId: {
            id = R.id.hostname_view;
            TextView hostnameView = ViewBindings.findChildViewById(rootView, id);
            if (hostnameView == null) {
                break missingId;
            }

            id = R.id.sn_view;
            TextView snView = ViewBindings.findChildViewById(rootView, id);
            if (snView == null) {
                break missingId;
            }

            id = R.id.ifname_view;
            TextView ifnameView = ViewBindings.findChildViewById(rootView, id);
            if (ifnameView == null) {
                break missingId;
            }

            id = R.id.ip_view;
            TextView ipView = ViewBindings.findChildViewById(rootView, id);
            if (ipView == null) {
                break missingId;
            }

            id = R.id.netmask_view;
            TextView netmaskView = ViewBindings.findChildViewById(rootView, id);
            if (netmaskView == null) {
                break missingId;
            }

            id = R.id.delete_view;
            View deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups return views; the root is then cast without a
            // check.
            return new ItemSdLanNetLayoutBinding((LinearLayout) rootView, hostnameView, snView, ifnameView, ipView, netmaskView, deleteView, itemLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
