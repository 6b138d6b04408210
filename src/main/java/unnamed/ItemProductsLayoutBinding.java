/*
 * Holds the root and eleven child views of the item_products_layout row in public final fields, so
 * they can be reached without repeated lookups. Creation normally runs through the inflate
 * overloads into bind. bind searches the tree in a fixed order and throws on the first absent id,
 * so an instance from bind has no null fields. The constructor is public and does no checks, so an
 * instance built directly can hold nulls or views from unrelated trees. The class does not
 * implement ViewBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for item_products_layout. */
public final class ItemProductsLayoutBinding {
    /**
     * Public, and also returned by getRoot. When built by bind, it is the view bind received, cast
     * to LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * selectView, deleteView and optionalView are plain View, so any widget with those ids
     * satisfies bind.
     */
    public final View selectView;
    public final View deleteView;
    public final View optionalView;
    public final ImageView badgeImage;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView tagText;
    public final TextView numberText;
    public final ImageView reduceImage;
    public final ImageView addImage;
    /**
     * An ImageView found under im_delete, apart from deleteView under delete_view. Both ids must
     * be present for bind to succeed.
     */
    public final ImageView imDelete;

    /**
     * The argument order must match the final call in bind. Many parameters share a type, so a
     * swapped pair compiles yet wires fields to the wrong views.
     */
    public ItemProductsLayoutBinding(LinearLayout rootView, View selectView, View deleteView, View optionalView, ImageView badgeImage, ImageView productImage, TextView nameText, TextView tagText, TextView numberText, ImageView reduceImage, ImageView addImage, ImageView imDelete) {
        this.rootView = rootView;
        this.selectView = selectView;
        this.deleteView = deleteView;
        this.optionalView = optionalView;
        this.badgeImage = badgeImage;
        this.productImage = productImage;
        this.nameText = nameText;
        this.tagText = tagText;
        this.numberText = numberText;
        this.reduceImage = reduceImage;
        this.addImage = addImage;
        this.imDelete = imDelete;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static ItemProductsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches by hand, so bind receives the new row rather
        // than parent. attachToParent true with a null parent throws NullPointerException in
        // addView.
        View root = inflater.inflate(R.layout.item_products_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductsLayoutBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it on the first missing view.
        // Example: if reduce_image is absent, the first eight lookups succeeded, id is
        // R.id.reduce_image, and add_image and im_delete are not searched.
        missingId: {
            id = R.id.select_view;
            View selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }
            id = R.id.delete_view;
            View deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }
            id = R.id.optional_view;
            View optionalView = ViewBindings.findChildViewById(rootView, id);
            if (optionalView == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.number_text;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.reduce_image;
            ImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
            if (reduceImage == null) {
                break missingId;
            }
            id = R.id.add_image;
            ImageView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }
            id = R.id.im_delete;
            ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
            if (imDelete == null) {
                break missingId;
            }
            // Reached only when all eleven views were found. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ItemProductsLayoutBinding((LinearLayout) rootView, selectView, deleteView, optionalView, badgeImage, productImage, nameText, tagText, numberText, reduceImage, addImage, imDelete);
        }
        // Names the missing id by its resource name. An id unknown to these resources raises
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
