/*
 * Inflates or wraps activity_employee_details and holds its LinearLayout root with fifteen
 * children: text and photo views for an employee and for a boss, two remark texts, and containers
 * for the employee info, boss info, permission, remark and remove-account areas. Both inflate
 * overloads end in bind, which looks up the ids alphabetically from boss_email_text to role_text.
 * The fields carry no nullability annotations, yet any instance bind returns has all of them set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_employee_details: the root and the views its screen uses.
 */
public final class ActivityEmployeeDetailsBinding {
    /**
     * Public field, so callers can reach the root either here or through getRoot.
     */
    public final LinearLayout rootView;
    public final TextView bossEmailText;
    public final LinearLayout bossInfoLayout;
    public final TextView bossNameText;
    public final ImageView bossPhotoImage;
    public final TextView bossRoleText;
    public final TextView emailText;
    public final LinearLayout employeeInfoLayout;
    public final TextView nameText;
    public final LinearLayout permissionLayout;
    public final ImageView photoImage;
    public final LinearLayout remarkLayout;
    public final TextView remarkSmallText;
    public final TextView remarkText;
    public final LinearLayout removeAccountLayout;
    public final TextView roleText;

    /**
     * Public and unchecked; only bind verifies that each view exists, so direct callers must pass
     * non-null views themselves.
     */
    public ActivityEmployeeDetailsBinding(LinearLayout rootView, TextView bossEmailText, LinearLayout bossInfoLayout, TextView bossNameText, ImageView bossPhotoImage, TextView bossRoleText, TextView emailText, LinearLayout employeeInfoLayout, TextView nameText, LinearLayout permissionLayout, ImageView photoImage, LinearLayout remarkLayout, TextView remarkSmallText, TextView remarkText, LinearLayout removeAccountLayout, TextView roleText) {
        this.rootView = rootView;
        this.bossEmailText = bossEmailText;
        this.bossInfoLayout = bossInfoLayout;
        this.bossNameText = bossNameText;
        this.bossPhotoImage = bossPhotoImage;
        this.bossRoleText = bossRoleText;
        this.emailText = emailText;
        this.employeeInfoLayout = employeeInfoLayout;
        this.nameText = nameText;
        this.permissionLayout = permissionLayout;
        this.photoImage = photoImage;
        this.remarkLayout = remarkLayout;
        this.remarkSmallText = remarkSmallText;
        this.remarkText = remarkText;
        this.removeAccountLayout = removeAccountLayout;
        this.roleText = roleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEmployeeDetailsBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityEmployeeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done below, so attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_employee_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityEmployeeDetailsBinding bind(View rootView) {
        // Holds the id being tried; a break leaves it pointing at the view that was not found.
        int id;
        missingId: {
            id = R.id.boss_email_text;
            // findChildViewById searches inside rootView's children and returns null if rootView
            // is not a ViewGroup or no child matches.
            TextView bossEmailText = ViewBindings.findChildViewById(rootView, id);
            if (bossEmailText == null) {
                break missingId;
            }
            id = R.id.boss_info_layout;
            LinearLayout bossInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (bossInfoLayout == null) {
                break missingId;
            }
            id = R.id.boss_name_text;
            TextView bossNameText = ViewBindings.findChildViewById(rootView, id);
            if (bossNameText == null) {
                break missingId;
            }
            id = R.id.boss_photo_image;
            ImageView bossPhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (bossPhotoImage == null) {
                break missingId;
            }
            id = R.id.boss_role_text;
            TextView bossRoleText = ViewBindings.findChildViewById(rootView, id);
            if (bossRoleText == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.employee_info_layout;
            LinearLayout employeeInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (employeeInfoLayout == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.permission_layout;
            LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionLayout == null) {
                break missingId;
            }
            // photo_image is checked after the boss views and most employee fields, so with
            // several ids absent the message names the earliest in this order.
            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }
            id = R.id.remark_layout;
            LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (remarkLayout == null) {
                break missingId;
            }
            id = R.id.remark_small_text;
            TextView remarkSmallText = ViewBindings.findChildViewById(rootView, id);
            if (remarkSmallText == null) {
                break missingId;
            }
            id = R.id.remark_text;
            TextView remarkText = ViewBindings.findChildViewById(rootView, id);
            if (remarkText == null) {
                break missingId;
            }
            id = R.id.remove_account_layout;
            LinearLayout removeAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (removeAccountLayout == null) {
                break missingId;
            }
            id = R.id.role_text;
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }
            // Fifteen views in constructor order; several share the TextView or LinearLayout type,
            // so a misordered argument would compile and bind the wrong view.
            return new ActivityEmployeeDetailsBinding((LinearLayout) rootView, bossEmailText, bossInfoLayout, bossNameText, bossPhotoImage, bossRoleText, emailText, employeeInfoLayout, nameText, permissionLayout, photoImage, remarkLayout, remarkSmallText, remarkText, removeAccountLayout, roleText);
        }
        // E.g. a layout lacking only role_text gives a message ending in id/role_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
