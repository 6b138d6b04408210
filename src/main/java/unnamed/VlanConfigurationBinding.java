/*
 * Binds activity_vlan_configuration_list: a RecyclerView vlan_list, a plain View empty_view, and
 * the buttons switch_config_button and add_vlan_button, all under a LinearLayout root. It
 * implements ViewBinding and keeps its constructor private, so instances come only from bind. The
 * inflate overloads call bind after inflating. bind checks the ids in the order listed and throws
 * a NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_vlan_configuration_list: the root and every view with an id.
 */
public final class VlanConfigurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView vlanList;

    /**
     * This field is typed as View, so the layout may use any widget class for empty_view without
     * breaking the binding.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final Button switchConfigButton;

    @NonNull
    public final Button addVlanButton;

    private VlanConfigurationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView vlanList, @NonNull View emptyView, @NonNull Button switchConfigButton, @NonNull Button addVlanButton) {
        this.rootView = rootView;
        this.vlanList = vlanList;
        this.emptyView = emptyView;
        this.switchConfigButton = switchConfigButton;
        this.addVlanButton = addVlanButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VlanConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VlanConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, because after the unattached inflate the
        // view is added to it by hand.
        View root = inflater.inflate(R.layout.activity_vlan_configuration_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VlanConfigurationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the missing view's id. For
        // example, if empty_view is absent, the message names empty_view and the two button
        // lookups never run.
        missingId: {
            id = R.id.vlan_list;
            RecyclerView vlanList = ViewBindings.findChildViewById(rootView, id);
            if (vlanList == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.switch_config_button;
            Button switchConfigButton = ViewBindings.findChildViewById(rootView, id);
            if (switchConfigButton == null) {
                break missingId;
            }

            id = R.id.add_vlan_button;
            Button addVlanButton = ViewBindings.findChildViewById(rootView, id);
            if (addVlanButton == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new VlanConfigurationBinding((LinearLayout) rootView, vlanList, emptyView, switchConfigButton, addVlanButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
