/*
 * Binds one ONT auto-configuration list row to its ten id-bearing child views. inflate builds the
 * row from its layout and passes the root to bind. bind looks each view up by id, in field order,
 * and stops at the first one that is absent, putting that id's resource name into a
 * NullPointerException. As a result, a binding object exists only once every view has been found.
 * All fields are final, so a binding belongs to one inflated row for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_ont_auto_configuration: the root and every view with an id.
 */
public final class OntAutoConfigurationItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the accessor the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView matchTypeText;

    @NonNull
    public final LinearLayout equipmentLayout;

    @NonNull
    public final TextView equipmentIdText;

    @NonNull
    public final LinearLayout vendorLayout;

    @NonNull
    public final TextView vendorIdText;

    @NonNull
    public final TextView profileText;

    @NonNull
    public final TextView portText;

    @NonNull
    public final Button moreButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private OntAutoConfigurationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView indexText, @NonNull TextView nameText, @NonNull TextView matchTypeText, @NonNull LinearLayout equipmentLayout, @NonNull TextView equipmentIdText, @NonNull LinearLayout vendorLayout, @NonNull TextView vendorIdText, @NonNull TextView profileText, @NonNull TextView portText, @NonNull Button moreButton) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.nameText = nameText;
        this.matchTypeText = matchTypeText;
        this.equipmentLayout = equipmentLayout;
        this.equipmentIdText = equipmentIdText;
        this.vendorLayout = vendorLayout;
        this.vendorIdText = vendorIdText;
        this.profileText = profileText;
        this.portText = portText;
        this.moreButton = moreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OntAutoConfigurationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not turned into LayoutParams;
        // callers that have a parent should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OntAutoConfigurationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. Inflating with
        // attach true would return the parent instead of the row's root, and bind needs the root.
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_ont_auto_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OntAutoConfigurationItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labelled block can name
        // the view that was missing.
        int id;
        // Each break leaves the block at the first null lookup. Only the return at the end of the
        // block skips the exception. If a view with the right id has the wrong class, the generic
        // lookup fails with a ClassCastException instead.
        missingId: {
            id = R.id.index_text;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.match_type_text;
            TextView matchTypeText = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeText == null) {
                break missingId;
            }

            id = R.id.equipment_layout;
            LinearLayout equipmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (equipmentLayout == null) {
                break missingId;
            }

            id = R.id.equipment_id_text;
            TextView equipmentIdText = ViewBindings.findChildViewById(rootView, id);
            if (equipmentIdText == null) {
                break missingId;
            }

            id = R.id.vendor_layout;
            LinearLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
            if (vendorLayout == null) {
                break missingId;
            }

            id = R.id.vendor_id_text;
            TextView vendorIdText = ViewBindings.findChildViewById(rootView, id);
            if (vendorIdText == null) {
                break missingId;
            }

            id = R.id.profile_text;
            TextView profileText = ViewBindings.findChildViewById(rootView, id);
            if (profileText == null) {
                break missingId;
            }

            id = R.id.port_text;
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.more_button;
            Button moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws a
            // ClassCastException here, after all ten lookups have succeeded.
            return new OntAutoConfigurationItemBinding((LinearLayout) rootView, indexText, nameText, matchTypeText, equipmentLayout, equipmentIdText, vendorLayout, vendorIdText, profileText, portText, moreButton);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
