/*
 * Typed access to the five child views of item_language_settings. bind finds them in a fixed order
 * inside a labeled block. Each miss breaks out with id still holding the id just tried, and the
 * code after the block turns that id into a readable name for the exception. The constructor is
 * public and checks nothing, so an instance built through it directly relies on the caller for
 * non-null views.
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
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for item_language_settings; every field holds a required child view and is never null. */
public final class LanguageSettingsItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final View layoutItem;

    @NonNull
    public final TextView tvPackageName;

    @NonNull
    public final TextView tvPackageNameEg;

    public LanguageSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull ImageView ivSelected, @NonNull View layoutItem, @NonNull TextView tvPackageName, @NonNull TextView tvPackageNameEg) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivSelected = ivSelected;
        this.layoutItem = layoutItem;
        this.tvPackageName = tvPackageName;
        this.tvPackageNameEg = tvPackageNameEg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.item_language_settings, parent, false);
        if (attachToParent) {
            // Added after inflation, so a true attachToParent with a null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSettingsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in this order: if divider is present but iv_selected is not, id is
            // R.id.iv_selected when the break lands, and the message names that id.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.layout_item;
            View layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tv_package_name;
            TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tv_package_name_eg;
            TextView tvPackageNameEg = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageNameEg == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; a root that is not a LinearLayout
            // fails the cast here.
            return new LanguageSettingsItemBinding((LinearLayout) rootView, divider, ivSelected, layoutItem, tvPackageName, tvPackageNameEg);
        }
        // getResourceName renders the id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
