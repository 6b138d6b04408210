/*
 * Wraps a view tree inflated from item_loop_prevention and exposes its root plus six child views
 * as final fields. Inflation goes through the two inflate overloads into bind. bind can also be
 * used alone on a view tree that already exists. It resolves views in declaration order and stops
 * at the first absent id, throwing with that id's resource name. Implementing ViewBinding lets the
 * object be handled through that interface's getRoot.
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
 * Binding for R.layout.item_loop_prevention: the root and every view with an id.
 */
public final class ItemLoopPreventionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root passed to it. getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so bind accepts any widget type under the tag_view id. Callers
     * needing a subtype must cast.
     */
    @NonNull
    public final View tagView;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView snView;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final ImageView preventLoopSwitch;

    /**
     * Also a plain View, so only the presence of the divider id is checked, not the widget type.
     */
    @NonNull
    public final View divider;

    private ItemLoopPreventionBinding(@NonNull LinearLayout rootView, @NonNull View tagView, @NonNull ImageView productImage, @NonNull TextView snView, @NonNull TextView productNameText, @NonNull ImageView preventLoopSwitch, @NonNull View divider) {
        this.rootView = rootView;
        this.tagView = tagView;
        this.productImage = productImage;
        this.snView = snView;
        this.productNameText = productNameText;
        this.preventLoopSwitch = preventLoopSwitch;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoopPreventionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and its XML layout
        // parameters are not applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoopPreventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is fixed at false and attaching happens afterwards via addView.
        // Inflating with true would return parent instead of the new root, and bind would then
        // search and cast the wrong view. If attachToParent is true and parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.item_loop_prevention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoopPreventionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the code after the block knows which view was
        // absent. Lookups run in the order tag_view, product_image, sn_view, product_name_text,
        // prevent_loop_switch, divider. Only the first missing one is reported, and later ones are
        // not checked.
        missingId: {
            id = R.id.tag_view;
            View tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.sn_view;
            TextView snView = ViewBindings.findChildViewById(rootView, id);
            if (snView == null) {
                break missingId;
            }

            id = R.id.product_name_text;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = R.id.prevent_loop_switch;
            ImageView preventLoopSwitch = ViewBindings.findChildViewById(rootView, id);
            if (preventLoopSwitch == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast fails with ClassCastException if
            // rootView is not a LinearLayout.
            return new ItemLoopPreventionBinding((LinearLayout) rootView, tagView, productImage, snView, productNameText, preventLoopSwitch, divider);
        }
        // Resolves the id to a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
