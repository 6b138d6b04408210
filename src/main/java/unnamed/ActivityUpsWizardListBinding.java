/*
 * Wraps the activity_ups_wizard_list layout in an object whose final fields point at its views: a
 * header image, three arrow images, two LinearLayout containers, one RelativeLayout container and
 * three text views. Callers either use an inflate overload, which builds the tree from the layout
 * resource and passes its root to bind, or call bind directly on a tree that already exists. bind
 * resolves every id before it constructs the object. A returned binding therefore has all ten
 * child views set, and a layout lacking any of them makes bind throw instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_ups_wizard_list. */
public final class ActivityUpsWizardListBinding {
    /**
     * Holds the same view that bind received, cast to LinearLayout, so a layout whose top element
     * is some other type fails with ClassCastException when bind returns.
     */
    public final LinearLayout rootView;
    public final ImageView ivHeader;
    public final ImageView ivArrow1;
    public final ImageView ivArrow3;
    public final ImageView ivArrow2;
    public final LinearLayout llUpsWizard;
    public final LinearLayout llSelectUpsModel;
    /**
     * Declared as RelativeLayout although the other ll fields are LinearLayout, so the element
     * with id ll_cloud_management must be a RelativeLayout or a subclass for the assignment in
     * bind to succeed.
     */
    public final RelativeLayout llCloudManagement;
    public final TextView tvChooseModel;
    public final TextView tvInstallQuickly;
    public final TextView tvCloudManagement;

    public ActivityUpsWizardListBinding(LinearLayout rootView, ImageView ivHeader, ImageView ivArrow1, ImageView ivArrow3, ImageView ivArrow2, LinearLayout llUpsWizard, LinearLayout llSelectUpsModel, RelativeLayout llCloudManagement, TextView tvChooseModel, TextView tvInstallQuickly, TextView tvCloudManagement) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivArrow1 = ivArrow1;
        this.ivArrow3 = ivArrow3;
        this.ivArrow2 = ivArrow2;
        this.llUpsWizard = llUpsWizard;
        this.llSelectUpsModel = llSelectUpsModel;
        this.llCloudManagement = llCloudManagement;
        this.tvChooseModel = tvChooseModel;
        this.tvInstallQuickly = tvInstallQuickly;
        this.tvCloudManagement = tvCloudManagement;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's layout
     * attributes are not turned into layout params.
     */
    public static ActivityUpsWizardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false because LayoutInflater returns the parent instead of the
     * new view when it attaches. The parent is still passed so the root gets matching layout
     * params. Attaching afterwards with addView keeps bind working on the layout root, and it
     * requires parent to be non-null whenever attachToParent is true.
     */
    public static ActivityUpsWizardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ups_wizard_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpsWizardListBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a lookup returns null and breaks out
        // of this block, id still names the view that was not found. The order of lookups only
        // decides which missing id is reported first.
        missingId: {
            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }
            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }
            id = R.id.iv_arrow3;
            ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow3 == null) {
                break missingId;
            }
            id = R.id.iv_arrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }
            id = R.id.ll_ups_wizard;
            LinearLayout llUpsWizard = ViewBindings.findChildViewById(rootView, id);
            if (llUpsWizard == null) {
                break missingId;
            }
            id = R.id.ll_select_ups_model;
            LinearLayout llSelectUpsModel = ViewBindings.findChildViewById(rootView, id);
            if (llSelectUpsModel == null) {
                break missingId;
            }
            id = R.id.ll_cloud_management;
            RelativeLayout llCloudManagement = ViewBindings.findChildViewById(rootView, id);
            if (llCloudManagement == null) {
                break missingId;
            }
            id = R.id.tv_choose_model;
            TextView tvChooseModel = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseModel == null) {
                break missingId;
            }
            id = R.id.tv_install_quickly;
            TextView tvInstallQuickly = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallQuickly == null) {
                break missingId;
            }
            id = R.id.tv_cloud_management;
            TextView tvCloudManagement = ViewBindings.findChildViewById(rootView, id);
            if (tvCloudManagement == null) {
                break missingId;
            }
            return new ActivityUpsWizardListBinding((LinearLayout) rootView, ivHeader, ivArrow1, ivArrow3, ivArrow2, llUpsWizard, llSelectUpsModel, llCloudManagement, tvChooseModel, tvInstallQuickly, tvCloudManagement);
        }
        // Reached only through a break. For example, if iv_header and iv_arrow1 exist but
        // iv_arrow3 does not, id holds R.id.iv_arrow3 and the exception message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
