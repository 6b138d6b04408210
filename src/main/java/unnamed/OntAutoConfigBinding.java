/*
 * Binding for activity_ont_auto_configuration that holds the root together with the list, image
 * and add button found below it. As a ViewBinding, its getRoot returns the LinearLayout root.
 * inflate builds the layout and bind fills the fields, throwing a NullPointerException with the
 * resource name of the first view not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_ont_auto_configuration: the root and every view with an id.
 */
public final class OntAutoConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView autoConfigList;

    @NonNull
    public final ImageView autoConfigImage;

    @NonNull
    public final Button addButton;

    private OntAutoConfigBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView autoConfigList, @NonNull ImageView autoConfigImage, @NonNull Button addButton) {
        this.rootView = rootView;
        this.autoConfigList = autoConfigList;
        this.autoConfigImage = autoConfigImage;
        this.addButton = addButton;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OntAutoConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OntAutoConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the value passed to bind, while parent still supplies
        // its layout params. Attaching, when asked, happens before bind, so the view stays in
        // parent even if bind throws.
        View root = inflater.inflate(R.layout.activity_ont_auto_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OntAutoConfigBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the code after the block can report which view was
        // missing. For example, an absent add_button leaves id at R.id.add_button.
        missingId: {
            id = R.id.auto_config_list;
            RecyclerView autoConfigList = ViewBindings.findChildViewById(rootView, id);
            if (autoConfigList == null) {
                break missingId;
            }

            id = R.id.auto_config_image;
            ImageView autoConfigImage = ViewBindings.findChildViewById(rootView, id);
            if (autoConfigImage == null) {
                break missingId;
            }

            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new OntAutoConfigBinding((LinearLayout) rootView, autoConfigList, autoConfigImage, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
