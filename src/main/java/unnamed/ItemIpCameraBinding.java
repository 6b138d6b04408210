/*
 * Gives direct field access to the root LinearLayout and twelve child views of item_ip_camera,
 * among them two EditText inputs, several ImageViews and TextView labels. A binding comes from
 * inflate, which creates the tree, or from bind on an existing tree. Bind resolves every child by
 * id in one fixed order and stops at the first gap with an exception. No member is annotated for
 * nullability, but a binding produced by bind holds no null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for item_ip_camera. */
public final class ItemIpCameraBinding {
    public final LinearLayout rootView;
    public final EditText description;
    public final ImageView btnAdd;
    public final ImageView btnReduce;
    /**
     * firstItemLineA, firstItemLineB and layoutIpcType are typed as plain View, so bind accepts
     * any view class under those ids.
     */
    public final View firstItemLineA;
    public final View firstItemLineB;
    public final TextView tvName;
    public final TextView tvQuantity;
    public final EditText etPower;
    public final View layoutIpcType;
    public final TextView tvIpcType;
    public final ImageView ivIpcType;
    public final ImageView imDelete;

    /**
     * Arguments are positional and many share a type, so swapping two TextView or ImageView
     * arguments still compiles but binds fields to the wrong views; bind passes them in the
     * declared order.
     */
    public ItemIpCameraBinding(LinearLayout rootView, EditText description, ImageView btnAdd, ImageView btnReduce, View firstItemLineA, View firstItemLineB, TextView tvName, TextView tvQuantity, EditText etPower, View layoutIpcType, TextView tvIpcType, ImageView ivIpcType, ImageView imDelete) {
        this.rootView = rootView;
        this.description = description;
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.firstItemLineA = firstItemLineA;
        this.firstItemLineB = firstItemLineB;
        this.tvName = tvName;
        this.tvQuantity = tvQuantity;
        this.etPower = etPower;
        this.layoutIpcType = layoutIpcType;
        this.tvIpcType = tvIpcType;
        this.ivIpcType = ivIpcType;
        this.imDelete = imDelete;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached.
     */
    public static ItemIpCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIpCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; the view joins it through addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_ip_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIpCameraBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            // findChildViewById is generic, so the result is cast to EditText at this assignment;
            // a view of another class under this id throws ClassCastException instead of reaching
            // the missing-id message.
            EditText description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.btn_add;
            ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.btn_reduce;
            ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnReduce == null) {
                break missingId;
            }
            id = R.id.first_item_line_a;
            View firstItemLineA = ViewBindings.findChildViewById(rootView, id);
            if (firstItemLineA == null) {
                break missingId;
            }
            id = R.id.first_item_line_b;
            View firstItemLineB = ViewBindings.findChildViewById(rootView, id);
            if (firstItemLineB == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }
            id = R.id.et_power;
            EditText etPower = ViewBindings.findChildViewById(rootView, id);
            if (etPower == null) {
                break missingId;
            }
            id = R.id.layout_ipc_type;
            View layoutIpcType = ViewBindings.findChildViewById(rootView, id);
            if (layoutIpcType == null) {
                break missingId;
            }
            id = R.id.tv_ipc_type;
            TextView tvIpcType = ViewBindings.findChildViewById(rootView, id);
            if (tvIpcType == null) {
                break missingId;
            }
            id = R.id.iv_ipc_type;
            ImageView ivIpcType = ViewBindings.findChildViewById(rootView, id);
            if (ivIpcType == null) {
                break missingId;
            }
            id = R.id.im_delete;
            ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
            if (imDelete == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ItemIpCameraBinding((LinearLayout) rootView, description, btnAdd, btnReduce, firstItemLineA, firstItemLineB, tvName, tvQuantity, etPower, layoutIpcType, tvIpcType, ivIpcType, imDelete);
        }
        // Turns the stored integer id into its full resource name in package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
