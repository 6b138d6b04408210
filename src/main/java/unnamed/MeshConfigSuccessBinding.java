/*
 * Binds the two buttons of the mesh configuration success layout to typed fields under a
 * RelativeLayout root. inflate creates the layout and hands it to bind, which checks that both
 * buttons exist before building the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.calravex.cloud.R;

public final class MeshConfigSuccessBinding {
    public final Button noButton;
    public final RelativeLayout root;
    public final Button yesButton;

    public MeshConfigSuccessBinding(RelativeLayout root, Button noButton, Button yesButton) {
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public static MeshConfigSuccessBinding bind(View view) {
        // missingId follows the lookup in progress, so the exception names bt_no if that view is
        // missing and bt_yes otherwise.
        int missingId = R.id.bt_no;
        Button noButton = ViewBindings.findChildViewById(view, R.id.bt_no);
        if (noButton != null) {
            missingId = R.id.bt_yes;
            Button yesButton = ViewBindings.findChildViewById(view, R.id.bt_yes);
            if (yesButton != null) {
                return new MeshConfigSuccessBinding((RelativeLayout) view, noButton, yesButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static MeshConfigSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MeshConfigSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; when attachToParent is
        // true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_mesh_config_successfully2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
