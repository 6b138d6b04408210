/*
 * Binds the port setting screen's mode, VLAN spinners and layouts, confirm button and port texts
 * to its root. inflate builds the layout and passes the root to bind. bind looks up nine views in
 * field order and stops at the first absent one, naming its resource in a NullPointerException.
 * The fields are final, so a binding stays tied to one inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.fragment_port_setting: the root and every view with an id.
 */
public final class PortSettingBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner modeSpinner;

    @NonNull
    public final LinearLayout tagVlanLayout;

    @NonNull
    public final LinearLayout untagVlanLayout;

    @NonNull
    public final Spinner tagVlanSpinner;

    @NonNull
    public final Spinner untagVlanSpinner;

    @NonNull
    public final Spinner vlanIdSpinner;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView accessPortsText;

    @NonNull
    public final TextView trunkPortsText;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private PortSettingBinding(@NonNull LinearLayout rootView, @NonNull Spinner modeSpinner, @NonNull LinearLayout tagVlanLayout, @NonNull LinearLayout untagVlanLayout, @NonNull Spinner tagVlanSpinner, @NonNull Spinner untagVlanSpinner, @NonNull Spinner vlanIdSpinner, @NonNull Button confirmButton, @NonNull TextView accessPortsText, @NonNull TextView trunkPortsText) {
        this.rootView = rootView;
        this.modeSpinner = modeSpinner;
        this.tagVlanLayout = tagVlanLayout;
        this.untagVlanLayout = untagVlanLayout;
        this.tagVlanSpinner = tagVlanSpinner;
        this.untagVlanSpinner = untagVlanSpinner;
        this.vlanIdSpinner = vlanIdSpinner;
        this.confirmButton = confirmButton;
        this.accessPortsText = accessPortsText;
        this.trunkPortsText = trunkPortsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams; a
        // fragment with a container should pass it through the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind always receives the layout's own
        // root rather than the parent. If attachToParent is true and parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_port_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortSettingBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break the message can name the view that was
        // missing.
        int id;
        // Lookups run mode, tag layout, untag layout, tag spinner, untag spinner, VLAN id spinner,
        // confirm, access text, trunk text. When several views are absent, only the first of these
        // is reported.
        missingId: {
            id = R.id.mode_spinner;
            Spinner modeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (modeSpinner == null) {
                break missingId;
            }

            id = R.id.tag_vlan_layout;
            LinearLayout tagVlanLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagVlanLayout == null) {
                break missingId;
            }

            id = R.id.untag_vlan_layout;
            LinearLayout untagVlanLayout = ViewBindings.findChildViewById(rootView, id);
            if (untagVlanLayout == null) {
                break missingId;
            }

            id = R.id.tag_vlan_spinner;
            Spinner tagVlanSpinner = ViewBindings.findChildViewById(rootView, id);
            if (tagVlanSpinner == null) {
                break missingId;
            }

            id = R.id.untag_vlan_spinner;
            Spinner untagVlanSpinner = ViewBindings.findChildViewById(rootView, id);
            if (untagVlanSpinner == null) {
                break missingId;
            }

            id = R.id.vlan_id_spinner;
            Spinner vlanIdSpinner = ViewBindings.findChildViewById(rootView, id);
            if (vlanIdSpinner == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.access_ports_text;
            TextView accessPortsText = ViewBindings.findChildViewById(rootView, id);
            if (accessPortsText == null) {
                break missingId;
            }

            id = R.id.trunk_ports_text;
            TextView trunkPortsText = ViewBindings.findChildViewById(rootView, id);
            if (trunkPortsText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new PortSettingBinding((LinearLayout) rootView, modeSpinner, tagVlanLayout, untagVlanLayout, tagVlanSpinner, untagVlanSpinner, vlanIdSpinner, confirmButton, accessPortsText, trunkPortsText);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
