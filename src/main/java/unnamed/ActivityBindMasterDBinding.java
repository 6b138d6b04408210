/*
 * Gives typed access to the nine child views of the master binding layout: a submit button, three
 * layout containers held as plain View, and five text views. Both inflate overloads create the
 * root and end in bind, and bind can also be called on a root inflated elsewhere. Lookups run in a
 * fixed order, btn_submit first and tv_tip last. The first absent id stops the sequence with a
 * NullPointerException carrying that id's resource name. No state changes after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_bind_master_d: the root and the views its screen uses.
 */
public final class ActivityBindMasterDBinding {
    public final LinearLayout rootView;
    public final Button btnSubmit;
    /**
     * Typed as View, so callers get only View methods without a cast; the same holds for the other
     * two layout fields.
     */
    public final View layoutScan;
    public final View layoutSelectAccount;
    public final View layoutSelectCompany;
    public final TextView tvAccount;
    public final TextView tvCompany;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvTip;

    /**
     * Does no checking, so passing nulls here bypasses the guarantee that bind gives.
     */
    public ActivityBindMasterDBinding(LinearLayout rootView, Button btnSubmit, View layoutScan, View layoutSelectAccount, View layoutSelectCompany, TextView tvAccount, TextView tvCompany, TextView tvOption1, TextView tvOption2, TextView tvTip) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.layoutScan = layoutScan;
        this.layoutSelectAccount = layoutSelectAccount;
        this.layoutSelectCompany = layoutSelectCompany;
        this.tvAccount = tvAccount;
        this.tvCompany = tvCompany;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvTip = tvTip;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindMasterDBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is inflated without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    public static ActivityBindMasterDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calling this with attachToParent true and a null parent ends in a NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_bind_master_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityBindMasterDBinding bind(View rootView) {
        // Set before each lookup, so when a break leaves the block it always names the view that
        // was being searched for.
        int id;
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.layout_scan;
            // findChildViewById searches below rootView, not the root itself, so the root's own id
            // would not match here.
            View layoutScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutScan == null) {
                break missingId;
            }
            id = R.id.layout_select_account;
            View layoutSelectAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectAccount == null) {
                break missingId;
            }
            id = R.id.layout_select_company;
            View layoutSelectCompany = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectCompany == null) {
                break missingId;
            }
            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }
            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }
            id = R.id.tv_option1;
            TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption1 == null) {
                break missingId;
            }
            id = R.id.tv_option2;
            TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOption2 == null) {
                break missingId;
            }
            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned views. A root that is not a
            // LinearLayout fails the cast with ClassCastException.
            return new ActivityBindMasterDBinding((LinearLayout) rootView, btnSubmit, layoutScan, layoutSelectAccount, layoutSelectCompany, tvAccount, tvCompany, tvOption1, tvOption2, tvTip);
        }
        // For example, if tv_option2 is absent, the lookups stop there, tv_tip is never searched,
        // and the message names tv_option2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
