/*
 * Binds activity_vlan_configuration_guide to its LinearLayout root and two TextViews,
 * vlan_configuration_step1 and vlan_configuration_step1_sub. The inflate overloads inflate the
 * layout and pass the root to bind, which looks the two views up in that order. The private
 * missing helper builds the exception for whichever id was not found. This class does not
 * implement ViewBinding, and getRoot and getRootView return the same root.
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
 * View binding of the activity_vlan_configuration_guide layout: its root and the views the screen uses.
 */
public final class VlanConfigurationGuideBinding {
    private final LinearLayout rootView;
    public final TextView vlanConfigurationStep1;
    public final TextView vlanConfigurationStep1Sub;

    private VlanConfigurationGuideBinding(LinearLayout rootView, TextView vlanConfigurationStep1, TextView vlanConfigurationStep1Sub) {
        this.rootView = rootView;
        this.vlanConfigurationStep1 = vlanConfigurationStep1;
        this.vlanConfigurationStep1Sub = vlanConfigurationStep1Sub;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static VlanConfigurationGuideBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static VlanConfigurationGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing true for attachToParent needs a non-null parent, because the view is added to it
        // after the unattached inflate.
        View root = inflater.inflate(R.layout.activity_vlan_configuration_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static VlanConfigurationGuideBinding bind(View rootView) {
        // This view is checked first, so when both views are absent only vlan_configuration_step1
        // is reported.
        TextView vlanConfigurationStep1 = ViewBindings.findChildViewById(rootView, R.id.vlan_configuration_step1);
        if (vlanConfigurationStep1 == null) {
            throw missing(rootView, R.id.vlan_configuration_step1);
        }
        TextView vlanConfigurationStep1Sub = ViewBindings.findChildViewById(rootView, R.id.vlan_configuration_step1_sub);
        if (vlanConfigurationStep1Sub == null) {
            throw missing(rootView, R.id.vlan_configuration_step1_sub);
        }
        // The cast requires the inflated root to be a LinearLayout.
        return new VlanConfigurationGuideBinding((LinearLayout) rootView, vlanConfigurationStep1, vlanConfigurationStep1Sub);
    }

    /**
     * The helper returns the exception instead of throwing it, so each call site can write throw
     * and the compiler sees that the branch ends there.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
