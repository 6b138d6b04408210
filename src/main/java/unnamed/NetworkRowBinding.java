/*
 * Holds typed references to the views of one network row: a LinearLayout root with three TextViews
 * for encryption, name and VLAN. The static bind method finds each child by resource ID and passes
 * them to the constructor, which only stores them; the root is stored twice, as rootView and as
 * container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

public final class NetworkRowBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView encryptionView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView vlanView;

    public NetworkRowBinding(@NonNull LinearLayout rootView, @NonNull TextView encryptionView,
            @NonNull TextView nameView, @NonNull LinearLayout container,
            @NonNull TextView vlanView) {
        this.rootView = rootView;
        this.encryptionView = encryptionView;
        this.nameView = nameView;
        this.container = container;
        this.vlanView = vlanView;
    }

    /**
     * Children are looked up in the order encryption, name, vlan, and the first one missing leaves
     * the labelled block; id still holds that child's resource ID, so the exception message names
     * the missing view.
     */
    public static NetworkRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.encryption;
            TextView encryptionView = ViewBindings.findChildViewById(rootView, id);
            if (encryptionView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            // The root itself is cast, so a root that is not a LinearLayout throws
            // ClassCastException before the vlan lookup.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.vlan;
            TextView vlanView = ViewBindings.findChildViewById(rootView, id);
            if (vlanView == null) {
                break missingId;
            }
            return new NetworkRowBinding((LinearLayout) rootView, encryptionView, nameView,
                    container, vlanView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
