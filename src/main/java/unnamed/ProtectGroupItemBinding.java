/*
 * Binds one row of item_port_protection_group: the VLAN, name, ports and LAGs texts plus the edit
 * and delete controls. It implements ViewBinding, so getRoot is the interface method and the
 * binding can be passed wherever a ViewBinding is expected. inflate creates the row, and bind
 * resolves the six views in declaration order, throwing a NullPointerException that names the
 * first one missing. The constructor is private, so every instance has passed those checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_port_protection_group: the root and every view with an id.
 */
public final class ProtectGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView vlanText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView portsText;

    @NonNull
    public final TextView lagsText;

    @NonNull
    public final EditText editButton;

    @NonNull
    public final Button deleteButton;

    private ProtectGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView vlanText, @NonNull TextView nameText, @NonNull TextView portsText, @NonNull TextView lagsText, @NonNull EditText editButton, @NonNull Button deleteButton) {
        this.rootView = rootView;
        this.vlanText = vlanText;
        this.nameText = nameText;
        this.portsText = portsText;
        this.lagsText = lagsText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProtectGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProtectGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. When
        // attachToParent is true the row is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_port_protection_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProtectGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for all six checks: each null result breaks out
        // with id naming the view just sought. For example, a row that lacks only delete_button,
        // with the five others found, reports delete_button.
        missingId: {
            id = R.id.vlan_text;
            TextView vlanText = ViewBindings.findChildViewById(rootView, id);
            if (vlanText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.ports_text;
            TextView portsText = ViewBindings.findChildViewById(rootView, id);
            if (portsText == null) {
                break missingId;
            }

            id = R.id.lags_text;
            TextView lagsText = ViewBindings.findChildViewById(rootView, id);
            if (lagsText == null) {
                break missingId;
            }

            id = R.id.edit_button;
            EditText editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.delete_button;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the row's root to be a
            // LinearLayout.
            return new ProtectGroupItemBinding((LinearLayout) rootView, vlanText, nameText, portsText, lagsText, editButton, deleteButton);
        }
        // Resolves the id to its resource name, so the error names the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
