/*
 * Binds the fragment_vlan_list layout, exposing fourteen views under a LinearLayout root:
 * containers, buttons, text fields, labels and a RecyclerView. Both inflate overloads pass the new
 * root to bind. bind checks the fourteen ids one after another and builds the binding only if
 * every one is found. The constructor stores whatever it is given, so bind is the step that checks
 * each view was found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class VlanListBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the LinearLayout with id add.
     */
    @NonNull
    public final LinearLayout add;

    /**
     * cancel and save are both Buttons, found by ids cancel and save.
     */
    @NonNull
    public final Button cancel;

    @NonNull
    public final LinearLayout compileLayout;

    /**
     * Editable field with id description; descriptionTv is the separate TextView with id
     * description_tv.
     */
    @NonNull
    public final EditText description;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final LinearLayout operation;

    @NonNull
    public final TextView range;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button save;

    @NonNull
    public final TextView upDownVlan;

    @NonNull
    public final TextView vlan;

    /**
     * Editable field with id vlan_id, distinct from the TextView vlan.
     */
    @NonNull
    public final EditText vlanId;

    /**
     * Holds the LinearLayout with id vlan_list, not the RecyclerView, which is bound from id
     * recyclerView.
     */
    @NonNull
    public final LinearLayout vlanList;

    @NonNull
    public final TextView vlanNumber;

    /**
     * Parameter order matches the field order and the order of lookups in bind. Swapping two views
     * of the same type would still compile but would store the wrong views.
     */
    public VlanListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
                            @NonNull Button cancel, @NonNull LinearLayout compileLayout,
                            @NonNull EditText description, @NonNull TextView descriptionTv,
                            @NonNull LinearLayout operation, @NonNull TextView range,
                            @NonNull RecyclerView recyclerView, @NonNull Button save,
                            @NonNull TextView upDownVlan, @NonNull TextView vlan,
                            @NonNull EditText vlanId, @NonNull LinearLayout vlanList,
                            @NonNull TextView vlanNumber) {
        this.rootView = rootView;
        this.add = add;
        this.cancel = cancel;
        this.compileLayout = compileLayout;
        this.description = description;
        this.descriptionTv = descriptionTv;
        this.operation = operation;
        this.range = range;
        this.recyclerView = recyclerView;
        this.save = save;
        this.upDownVlan = upDownVlan;
        this.vlan = vlan;
        this.vlanId = vlanId;
        this.vlanList = vlanList;
        this.vlanNumber = vlanNumber;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VlanListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached. With attachToParent true it is added by addView
        // afterwards, and parent must then be non-null. A parent also lends its layout params to
        // the root.
        View root = inflater.inflate(R.layout.fragment_vlan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VlanListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.add;
            // Lookups run in declaration order and stop at the first null, so later ids go
            // unchecked until the earlier ones are found.
            LinearLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.compile_layout;
            LinearLayout compileLayout = ViewBindings.findChildViewById(rootView, id);
            if (compileLayout == null) {
                break missingId;
            }

            id = R.id.description;
            // This assignment enforces the EditText type; a plain TextView under id description
            // would throw ClassCastException.
            EditText description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.operation;
            LinearLayout operation = ViewBindings.findChildViewById(rootView, id);
            if (operation == null) {
                break missingId;
            }

            id = R.id.range;
            TextView range = ViewBindings.findChildViewById(rootView, id);
            if (range == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // This id is recyclerView, in camel case, unlike the snake-case ids around it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.save;
            Button save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.up_down_vlan;
            TextView upDownVlan = ViewBindings.findChildViewById(rootView, id);
            if (upDownVlan == null) {
                break missingId;
            }

            id = R.id.vlan;
            TextView vlan = ViewBindings.findChildViewById(rootView, id);
            if (vlan == null) {
                break missingId;
            }

            id = R.id.vlan_id;
            EditText vlanId = ViewBindings.findChildViewById(rootView, id);
            if (vlanId == null) {
                break missingId;
            }

            id = R.id.vlan_list;
            LinearLayout vlanList = ViewBindings.findChildViewById(rootView, id);
            if (vlanList == null) {
                break missingId;
            }

            id = R.id.vlan_number;
            TextView vlanNumber = ViewBindings.findChildViewById(rootView, id);
            if (vlanNumber == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The root cast throws
            // ClassCastException unless the layout root is a LinearLayout.
            return new VlanListBinding((LinearLayout) rootView, add, cancel, compileLayout,
                    description, descriptionTv, operation, range, recyclerView, save, upDownVlan,
                    vlan, vlanId, vlanList, vlanNumber);
        }
        // Uses the id from the lookup that failed, so the message names that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
