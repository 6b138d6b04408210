/*
 * Implements ViewBinding over activity_add_vlan_id, so it can be handled through that interface's
 * getRoot. The inflate overloads create the tree, and bind finds the confirm Button and two
 * EditTexts in that order. bind throws a NullPointerException named after the first absent id, and
 * the private constructor makes bind the only way to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_add_vlan_id: the root and every view with an id.
 */
public final class AddVlanIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText vlanIdEt;

    @NonNull
    public final EditText portDescEt;

    private AddVlanIdBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn, @NonNull EditText vlanIdEt, @NonNull EditText portDescEt) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.vlanIdEt = vlanIdEt;
        this.portDescEt = portDescEt;
    }

    /**
     * Covariant override: returns LinearLayout where ViewBinding declares View, so callers holding
     * this type need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddVlanIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddVlanIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_vlan_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddVlanIdBinding bind(@NonNull View rootView) {
        int id;
        // For example, if vlan_id_et is absent, confirm_btn has already been found, id is
        // R.id.vlan_id_et at the break, and port_desc_et is not checked.
        missingId: {
            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.vlan_id_et;
            EditText vlanIdEt = ViewBindings.findChildViewById(rootView, id);
            if (vlanIdEt == null) {
                break missingId;
            }

            id = R.id.port_desc_et;
            EditText portDescEt = ViewBindings.findChildViewById(rootView, id);
            if (portDescEt == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new AddVlanIdBinding((LinearLayout) rootView, confirmBtn, vlanIdEt, portDescEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
