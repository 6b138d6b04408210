/*
 * Implements ViewBinding for item_line_profile, checking six child views in bind before building
 * an instance, so every public field is non-null. The constructor is private, so bind, reached
 * directly or through either inflate, is the only way to get an instance. inflate uses the parent
 * only for layout params and attaches the root afterwards when asked.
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
 * Binding for R.layout.item_line_profile: the root and every view with an id.
 */
public final class LineProfileItemBinding implements ViewBinding {
    /**
     * Private, unlike the view fields; callers reach it through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProfileId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvAutoConfig;

    @NonNull
    public final View layoutItem;

    @NonNull
    public final ImageView ivDelete;

    private LineProfileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProfileId, @NonNull TextView tvName, @NonNull TextView tvModel, @NonNull TextView tvAutoConfig, @NonNull View layoutItem, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.tvProfileId = tvProfileId;
        this.tvName = tvName;
        this.tvModel = tvModel;
        this.tvAutoConfig = tvAutoConfig;
        this.layoutItem = layoutItem;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params from the XML are not applied and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_line_profile, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the return; id then holds the id of
        // the missing view.
        missingId: {
            id = R.id.tv_profile_id;
            TextView tvProfileId = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_auto_config;
            TextView tvAutoConfig = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoConfig == null) {
                break missingId;
            }

            id = R.id.layout_item;
            View layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // For example, a layout without iv_delete passes the five earlier checks, breaks here,
            // and the exception names iv_delete.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root has another type throws
            // ClassCastException.
            return new LineProfileItemBinding((LinearLayout) rootView, tvProfileId, tvName, tvModel, tvAutoConfig, layoutItem, ivDelete);
        }
        // The numeric id becomes a resource name of the form package:id/name, which tells which
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
