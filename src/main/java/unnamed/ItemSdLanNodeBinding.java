/*
 * Wraps one inflated item_sd_lan_node_layout row and implements ViewBinding. It holds host name,
 * serial number, network and MAC text views, a container view, a center node icon and an
 * optimization button. The inflate overloads create the tree and pass it to bind, the only path to
 * the private constructor. bind resolves seven children by id in order and raises an exception
 * naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_sd_lan_node_layout: the root and every view with an id.
 */
public final class ItemSdLanNodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView hostNameView;

    @NonNull
    public final TextView serialNumberView;

    @NonNull
    public final TextView networkView;

    @NonNull
    public final TextView macView;

    /**
     * Typed as View, so the container id may be on any view class. It is a child found under the
     * root, not the root itself.
     */
    @NonNull
    public final View container;

    @NonNull
    public final ImageView centerNodeIcon;

    @NonNull
    public final Button optimizationButton;

    /**
     * Private, so only bind can build an instance, and every field has passed its null check.
     */
    private ItemSdLanNodeBinding(@NonNull LinearLayout rootView, @NonNull TextView hostNameView, @NonNull TextView serialNumberView, @NonNull TextView networkView, @NonNull TextView macView, @NonNull View container, @NonNull ImageView centerNodeIcon, @NonNull Button optimizationButton) {
        this.rootView = rootView;
        this.hostNameView = hostNameView;
        this.serialNumberView = serialNumberView;
        this.networkView = networkView;
        this.macView = macView;
        this.container = container;
        this.centerNodeIcon = centerNodeIcon;
        this.optimizationButton = optimizationButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSdLanNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSdLanNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the node root. A true attachToParent then adds
        // it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_sd_lan_node_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSdLanNodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a null result breaks out with id still set. A row
        // missing both mac_view and optimization_button therefore reports mac_view.
        missingId: {
            id = R.id.host_name_view;
            TextView hostNameView = ViewBindings.findChildViewById(rootView, id);
            if (hostNameView == null) {
                break missingId;
            }

            id = R.id.serial_number_view;
            TextView serialNumberView = ViewBindings.findChildViewById(rootView, id);
            if (serialNumberView == null) {
                break missingId;
            }

            id = R.id.network_view;
            TextView networkView = ViewBindings.findChildViewById(rootView, id);
            if (networkView == null) {
                break missingId;
            }

            id = R.id.mac_view;
            TextView macView = ViewBindings.findChildViewById(rootView, id);
            if (macView == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.center_node_icon;
            // Assignment to ImageView casts the generic result, so a view with this id but another
            // class throws ClassCastException instead of being reported as missing.
            ImageView centerNodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerNodeIcon == null) {
                break missingId;
            }

            id = R.id.optimization_button;
            Button optimizationButton = ViewBindings.findChildViewById(rootView, id);
            if (optimizationButton == null) {
                break missingId;
            }

            return new ItemSdLanNodeBinding((LinearLayout) rootView, hostNameView, serialNumberView, networkView, macView, container, centerNodeIcon, optimizationButton);
        }
        // Converts the failing id into its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
