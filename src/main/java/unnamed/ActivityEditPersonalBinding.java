/*
 * Inflates or wraps activity_edit_personal_information and holds its LinearLayout root with ten
 * required children: five EditTexts, four ImageViews and one TextView. inflate passes the inflated
 * root to bind, which checks the ids in a fixed order from et_company to tv_account and throws at
 * the first one not found below the root; only a full pass reaches the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for activity_edit_personal_information; every field holds a required child view and is never null. */
public final class ActivityEditPersonalBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final EditText etWorkEmail;

    @NonNull
    public final ImageView ivDeleteMainSide;

    @NonNull
    public final ImageView ivDeleteOtherSide;

    @NonNull
    public final ImageView ivMainSide;

    @NonNull
    public final ImageView ivOtherSide;

    @NonNull
    public final TextView tvAccount;

    /**
     * Public and performs no checks, so the non-null rule holds only for instances built by bind
     * or by callers that pass real views.
     */
    public ActivityEditPersonalBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompany, @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull EditText etTitle, @NonNull EditText etWorkEmail, @NonNull ImageView ivDeleteMainSide, @NonNull ImageView ivDeleteOtherSide, @NonNull ImageView ivMainSide, @NonNull ImageView ivOtherSide, @NonNull TextView tvAccount) {
        this.rootView = rootView;
        this.etCompany = etCompany;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.etTitle = etTitle;
        this.etWorkEmail = etWorkEmail;
        this.ivDeleteMainSide = ivDeleteMainSide;
        this.ivDeleteOtherSide = ivDeleteOtherSide;
        this.ivMainSide = ivMainSide;
        this.ivOtherSide = ivOtherSide;
        this.tvAccount = tvAccount;
    }

    /**
     * Returns the same LinearLayout that bind cast and stored.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; attaching is done with addView below, so a
        // true flag with a null parent throws at that call.
        View root = inflater.inflate(R.layout.activity_edit_personal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it is the id of the absent view.
        int id;
        missingId: {
            id = R.id.et_company;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing matches.
            EditText etCompany = ViewBindings.findChildViewById(rootView, id);
            if (etCompany == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.et_work_email;
            EditText etWorkEmail = ViewBindings.findChildViewById(rootView, id);
            if (etWorkEmail == null) {
                break missingId;
            }

            // The ImageViews are checked after all five EditTexts, so a layout missing both
            // et_work_email and iv_main_side reports et_work_email.
            id = R.id.iv_delete_main_side;
            ImageView ivDeleteMainSide = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteMainSide == null) {
                break missingId;
            }

            id = R.id.iv_delete_other_side;
            ImageView ivDeleteOtherSide = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteOtherSide == null) {
                break missingId;
            }

            id = R.id.iv_main_side;
            ImageView ivMainSide = ViewBindings.findChildViewById(rootView, id);
            if (ivMainSide == null) {
                break missingId;
            }

            id = R.id.iv_other_side;
            ImageView ivOtherSide = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherSide == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // Argument order must match the constructor; the EditTexts and ImageViews share types,
            // so swapping two of them would compile and bind the wrong view.
            return new ActivityEditPersonalBinding((LinearLayout) rootView, etCompany, etName, etPhoneNumber, etTitle, etWorkEmail, ivDeleteMainSide, ivDeleteOtherSide, ivMainSide, ivOtherSide, tvAccount);
        }
        // For a missing tv_account, the message ends in id/tv_account.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
