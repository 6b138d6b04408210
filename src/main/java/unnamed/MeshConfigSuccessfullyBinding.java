/*
 * Binds the activity_mesh_config_successfully layout, whose root is a LinearLayout, to typed
 * fields for its two buttons. inflate builds the view tree and passes it to bind, which looks up
 * each button by id and throws when one is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

/**
 * Holds the two buttons of the activity_mesh_config_successfully layout.
 */
public final class MeshConfigSuccessfullyBinding {
    public final Button noButton;
    public final LinearLayout root;
    public final Button yesButton;

    public MeshConfigSuccessfullyBinding(LinearLayout root, Button noButton, Button yesButton) {
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }

    public static MeshConfigSuccessfullyBinding bind(View view) {
        // missingId follows the lookup under way, so the exception names the first absent button;
        // no_button is checked before yes_button.
        int missingId = R.id.no_button;
        Button noButton = ViewBindings.findChildViewById(view, R.id.no_button);
        if (noButton != null) {
            missingId = R.id.yes_button;
            Button yesButton = ViewBindings.findChildViewById(view, R.id.yes_button);
            if (yesButton != null) {
                // The root is cast to LinearLayout, so a layout with another root class fails here
                // with ClassCastException.
                return new MeshConfigSuccessfullyBinding((LinearLayout) view, noButton, yesButton);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static MeshConfigSuccessfullyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MeshConfigSuccessfullyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout parameters only; with attachToParent true the view is
        // added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_mesh_config_successfully, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
