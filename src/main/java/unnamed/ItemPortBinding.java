/*
 * Maps the item_u_port_list_layout layout, whose root is a LinearLayout, onto five final fields
 * for its id-bearing children. The inflate overloads create the view tree and hand it to bind,
 * which can also wrap an existing tree. bind searches for port_text, item_layout, port_icon,
 * port_number and port_container in that order and throws on the first missing one. Implementing
 * ViewBinding lets the object be passed wherever that interface's getRoot is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_u_port_list_layout: the root and every view with an id.
 */
public final class ItemPortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView portText;

    /**
     * Found among the root's descendants, so it is a different LinearLayout from the root returned
     * by getRoot.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView portIcon;

    @NonNull
    public final TextView portNumber;

    /**
     * Plain View, so bind accepts any widget type with the port_container id.
     */
    @NonNull
    public final View portContainer;

    private ItemPortBinding(@NonNull LinearLayout rootView, @NonNull TextView portText, @NonNull LinearLayout itemLayout, @NonNull ImageView portIcon, @NonNull TextView portNumber, @NonNull View portContainer) {
        this.rootView = rootView;
        this.portText = portText;
        this.itemLayout = itemLayout;
        this.portIcon = portIcon;
        this.portNumber = portNumber;
        this.portContainer = portContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done with addView after inflating with false. Inflating with true would
        // return parent, and bind would then inspect and cast the wrong view. Passing
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_u_port_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so the code after the block can name the missing
        // view. Example: if port_icon is absent, port_text and item_layout were found, id is
        // R.id.port_icon, and port_number and port_container are never searched.
        missingId: {
            id = R.id.port_text;
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.port_icon;
            ImageView portIcon = ViewBindings.findChildViewById(rootView, id);
            if (portIcon == null) {
                break missingId;
            }

            id = R.id.port_number;
            TextView portNumber = ViewBindings.findChildViewById(rootView, id);
            if (portNumber == null) {
                break missingId;
            }

            id = R.id.port_container;
            View portContainer = ViewBindings.findChildViewById(rootView, id);
            if (portContainer == null) {
                break missingId;
            }

            // Built only when every lookup succeeded. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ItemPortBinding((LinearLayout) rootView, portText, itemLayout, portIcon, portNumber, portContainer);
        }
        // If the id cannot be resolved, getResourceName throws Resources.NotFoundException in
        // place of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
