/*
 * Holds the views of the item_time_zone_layout layout: its LinearLayout root and two TextViews.
 * inflate creates the layout and passes it to bind, which finds both children by id and builds the
 * holder, or throws naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for item_time_zone_layout; every field holds a required child view and is never null. */
public final class ItemTimeZoneLayoutBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView zoneName;

    @NonNull
    public final TextView zoneOffset;

    /**
     * Public, so code can build an instance from views it found itself; only bind checks that they
     * exist.
     */
    public ItemTimeZoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView zoneName, @NonNull TextView zoneOffset) {
        this.rootView = rootView;
        this.zoneName = zoneName;
        this.zoneOffset = zoneOffset;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so bind receives the layout's root; a given parent still shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.item_time_zone_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeZoneLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Storing each id before its lookup means a break leaves id on the first view that was not
        // found.
        missingId: {
            id = R.id.zone_name;
            TextView zoneName = ViewBindings.findChildViewById(rootView, id);
            if (zoneName == null) {
                break missingId;
            }

            id = R.id.zone_offset;
            TextView zoneOffset = ViewBindings.findChildViewById(rootView, id);
            if (zoneOffset == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ItemTimeZoneLayoutBinding((LinearLayout) rootView, zoneName, zoneOffset);
        }
        // Example: if zone_offset is missing, id is still R.id.zone_offset, and getResourceName
        // turns it into text of the form package:id/zone_offset for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
