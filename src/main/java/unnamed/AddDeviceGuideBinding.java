/*
 * Holds the LinearLayout root of activity_add_device_guide and three TextViews found inside it.
 * inflate creates the tree and delegates to bind, which checks the views one at a time and throws
 * through the missing helper as soon as one is null. A returned instance therefore has all three
 * set, even though no field carries a nullability annotation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_add_device_guide layout: its root and the views the screen uses.
 */
public final class AddDeviceGuideBinding {
    /**
     * Private; exposed through getRoot and getRootView, which return this same object.
     */
    private final LinearLayout rootView;
    public final TextView saveConfigurationText;
    public final TextView tip1Text;
    public final TextView tip2Text;

    private AddDeviceGuideBinding(LinearLayout rootView, TextView saveConfigurationText, TextView tip1Text, TextView tip2Text) {
        this.rootView = rootView;
        this.saveConfigurationText = saveConfigurationText;
        this.tip1Text = tip1Text;
        this.tip2Text = tip2Text;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static AddDeviceGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddDeviceGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_device_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static AddDeviceGuideBinding bind(View rootView) {
        TextView saveConfigurationText = ViewBindings.findChildViewById(rootView, R.id.save_configuration_text);
        if (saveConfigurationText == null) {
            throw missing(rootView, R.id.save_configuration_text);
        }
        TextView tip1Text = ViewBindings.findChildViewById(rootView, R.id.tip1_text);
        if (tip1Text == null) {
            throw missing(rootView, R.id.tip1_text);
        }
        TextView tip2Text = ViewBindings.findChildViewById(rootView, R.id.tip2_text);
        if (tip2Text == null) {
            throw missing(rootView, R.id.tip2_text);
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new AddDeviceGuideBinding((LinearLayout) rootView, saveConfigurationText, tip1Text, tip2Text);
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw missing(...) and the
     * compiler sees the branch end. The message carries the id's package:type/entry name from
     * getResourceName.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
