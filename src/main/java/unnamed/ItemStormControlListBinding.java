/*
 * Builds a ViewBinding holder for the item_storm_control_list layout: a LinearLayout root plus
 * five TextViews found by id. Callers inflate through either inflate overload, or wrap a view they
 * already have with bind; both paths end in bind. bind checks the children in a fixed order and
 * stops at the first one missing, throwing with that id's resource name. Only bind calls the
 * private constructor, so every instance holds views that were actually found.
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
 * Binding for R.layout.item_storm_control_list: the root and every view with an id.
 */
public final class ItemStormControlListBinding implements ViewBinding {
    /**
     * Private, so other code reaches the root only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView portText;

    @NonNull
    public final TextView broadcastText;

    @NonNull
    public final TextView multicastText;

    @NonNull
    public final TextView unicastText;

    /**
     * Typed as TextView, so the view with this id must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView disableButton;

    /**
     * Private and unchecked; bind supplies only views it has found, which keeps every field
     * non-null.
     */
    private ItemStormControlListBinding(@NonNull LinearLayout rootView, @NonNull TextView portText, @NonNull TextView broadcastText, @NonNull TextView multicastText, @NonNull TextView unicastText, @NonNull TextView disableButton) {
        this.rootView = rootView;
        this.portText = portText;
        this.broadcastText = broadcastText;
        this.multicastText = multicastText;
        this.unicastText = unicastText;
        this.disableButton = disableButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStormControlListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStormControlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only supplies layout
        // params, and the returned view stays the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_storm_control_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStormControlListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that, after a break, it still names the view that was
        // not found.
        missingId: {
            id = R.id.port_text;
            // The lookup is generic, so a view with this id but of an unrelated class throws
            // ClassCastException at the assignment rather than breaking out.
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.broadcast_text;
            TextView broadcastText = ViewBindings.findChildViewById(rootView, id);
            if (broadcastText == null) {
                break missingId;
            }

            id = R.id.multicast_text;
            TextView multicastText = ViewBindings.findChildViewById(rootView, id);
            if (multicastText == null) {
                break missingId;
            }

            id = R.id.unicast_text;
            TextView unicastText = ViewBindings.findChildViewById(rootView, id);
            if (unicastText == null) {
                break missingId;
            }

            id = R.id.disable_button;
            TextView disableButton = ViewBindings.findChildViewById(rootView, id);
            if (disableButton == null) {
                break missingId;
            }

            // The cast needs the root passed to bind to be a LinearLayout, or it throws
            // ClassCastException.
            return new ItemStormControlListBinding((LinearLayout) rootView, portText, broadcastText, multicastText, unicastText, disableButton);
        }
        // Example: with unicast_text missing, the loop stops there and the message carries the
        // name of R.id.unicast_text; disable_button is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
