/*
 * Binds one item_ups_calculator_layout row to typed fields: divider, productImage, productModel,
 * llParameter with tvParameter and tvParameterLabel, llBattery with tvBattery, and tvDescription.
 * The inflate overloads inflate the row and hand its root to bind. bind looks up the nine child
 * views in a fixed order and wraps them together with the LinearLayout root, so a binding exists
 * only when every view was found. This class does not implement ViewBinding, and its constructor
 * is public, so callers may also build one from views they already hold.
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

/** View binding for item_ups_calculator_layout. */
public final class UpsCalculatorItemBinding {
    public final LinearLayout rootView;
    /**
     * This field is typed as a plain View, so the layout may give the divider id to any widget
     * class.
     */
    public final View divider;
    public final ImageView productImage;
    public final TextView productModel;
    public final LinearLayout llParameter;
    public final TextView tvParameter;
    public final LinearLayout llBattery;
    public final TextView tvBattery;
    public final TextView tvDescription;
    public final TextView tvParameterLabel;

    public UpsCalculatorItemBinding(LinearLayout rootView, View divider, ImageView productImage, TextView productModel, LinearLayout llParameter, TextView tvParameter, LinearLayout llBattery, TextView tvBattery, TextView tvDescription, TextView tvParameterLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.productImage = productImage;
        this.productModel = productModel;
        this.llParameter = llParameter;
        this.tvParameter = tvParameter;
        this.llBattery = llBattery;
        this.tvBattery = tvBattery;
        this.tvDescription = tvDescription;
        this.tvParameterLabel = tvParameterLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not turned into layout
     * params, and nothing is attached.
     */
    public static UpsCalculatorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpsCalculatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the row; the parent only builds layout
        // params. The row is added below only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_ups_calculator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpsCalculatorItemBinding bind(View rootView) {
        // Before each lookup, id is set to the id being looked up, so after a break it names the
        // view that was missing. Lookup order decides which view is reported: if both
        // product_image and tv_battery are absent, the message names product_image and the later
        // lookups never run.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.product_model;
            TextView productModel = ViewBindings.findChildViewById(rootView, id);
            if (productModel == null) {
                break missingId;
            }
            id = R.id.ll_parameter;
            LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
            if (llParameter == null) {
                break missingId;
            }
            id = R.id.tv_parameter;
            TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
            if (tvParameter == null) {
                break missingId;
            }
            id = R.id.ll_battery;
            LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
            if (llBattery == null) {
                break missingId;
            }
            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_parameter_label;
            TextView tvParameterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvParameterLabel == null) {
                break missingId;
            }
            // This line is reached only when all nine lookups succeeded. The cast requires the
            // row's root to be a LinearLayout.
            return new UpsCalculatorItemBinding((LinearLayout) rootView, divider, productImage, productModel, llParameter, tvParameter, llBattery, tvBattery, tvDescription, tvParameterLabel);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
