/*
 * Binds activity_cpe_selection: a list, an edit button, a loading area with its animation, a
 * confirm button, an anchor view for a picker, eight distance labels from 100 m to 5 km, and a
 * second animation view. Both inflate overloads end in bind, which looks up all fifteen children
 * in a fixed order and throws at the first missing one, so every field of a returned binding is
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;
import unnamed.LoopAnimationView;

/** View binding for activity_cpe_selection. */
public final class CpeSelectionBinding {
    /**
     * getRoot and getRootView both return this view.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView editButton;
    public final LinearLayout loadingLayout;
    /**
     * loadingView and contentView share the LoopAnimationView type but come from separate ids,
     * loading_view and content_view.
     */
    public final LoopAnimationView loadingView;
    /**
     * Bound from the id next, not from an id named after the field.
     */
    public final Button confirmButton;
    public final View pickerAnchor;
    /**
     * Each distance label is its own field; bind looks them up in the order 300m, 500m, 3km, 1km,
     * 2km, 4km, 5km, 100m, and that order decides which one a missing-view error names.
     */
    public final TextView tv300m;
    public final TextView tv500m;
    public final TextView tv3km;
    public final TextView tv1km;
    public final TextView tv2km;
    public final TextView tv4km;
    public final TextView tv5km;
    public final TextView tv100m;
    public final LoopAnimationView contentView;

    /**
     * Arguments are positional and eight of them share the TextView type, so swapping two distance
     * labels still compiles; bind passes them in the declared order.
     */
    public CpeSelectionBinding(LinearLayout rootView, RecyclerView recyclerView, TextView editButton, LinearLayout loadingLayout, LoopAnimationView loadingView, Button confirmButton, View pickerAnchor, TextView tv300m, TextView tv500m, TextView tv3km, TextView tv1km, TextView tv2km, TextView tv4km, TextView tv5km, TextView tv100m, LoopAnimationView contentView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.editButton = editButton;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.confirmButton = confirmButton;
        this.pickerAnchor = pickerAnchor;
        this.tv300m = tv300m;
        this.tv500m = tv500m;
        this.tv3km = tv3km;
        this.tv1km = tv1km;
        this.tv2km = tv2km;
        this.tv4km = tv4km;
        this.tv5km = tv5km;
        this.tv100m = tv100m;
        this.contentView = contentView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static CpeSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpeSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps parent as a source of layout parameters only; the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_cpe_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpeSelectionBinding bind(View rootView) {
        int id;
        // id follows each lookup, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.edit_button;
            TextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.loading_view;
            LoopAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The layout must keep the id next on a Button, or the typed assignment of the generic
            // lookup throws ClassCastException.
            id = R.id.next;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.picker_anchor;
            View pickerAnchor = ViewBindings.findChildViewById(rootView, id);
            if (pickerAnchor == null) {
                break missingId;
            }
            id = R.id.tv_300m;
            TextView tv300m = ViewBindings.findChildViewById(rootView, id);
            if (tv300m == null) {
                break missingId;
            }
            id = R.id.tv_500m;
            TextView tv500m = ViewBindings.findChildViewById(rootView, id);
            if (tv500m == null) {
                break missingId;
            }
            id = R.id.tv_3km;
            TextView tv3km = ViewBindings.findChildViewById(rootView, id);
            if (tv3km == null) {
                break missingId;
            }
            id = R.id.tv_1km;
            TextView tv1km = ViewBindings.findChildViewById(rootView, id);
            if (tv1km == null) {
                break missingId;
            }
            id = R.id.tv_2km;
            TextView tv2km = ViewBindings.findChildViewById(rootView, id);
            if (tv2km == null) {
                break missingId;
            }
            id = R.id.tv_4km;
            TextView tv4km = ViewBindings.findChildViewById(rootView, id);
            if (tv4km == null) {
                break missingId;
            }
            id = R.id.tv_5km;
            TextView tv5km = ViewBindings.findChildViewById(rootView, id);
            if (tv5km == null) {
                break missingId;
            }
            id = R.id.tv_100m;
            TextView tv100m = ViewBindings.findChildViewById(rootView, id);
            if (tv100m == null) {
                break missingId;
            }
            id = R.id.content_view;
            LoopAnimationView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Argument order must match the constructor's; a root other than a LinearLayout fails
            // the cast.
            return new CpeSelectionBinding((LinearLayout) rootView, recyclerView, editButton, loadingLayout, loadingView, confirmButton, pickerAnchor, tv300m, tv500m, tv3km, tv1km, tv2km, tv4km, tv5km, tv100m, contentView);
        }
        // Example: if tv_3km is absent but tv_500m is present, the message names tv_3km and the
        // labels after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
