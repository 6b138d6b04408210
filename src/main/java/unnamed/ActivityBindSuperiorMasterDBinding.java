/*
 * Wraps the superior master binding layout: an add-company button, company and no-company
 * containers, identity and status containers, a status text, a company name text, a submit button
 * and two text views named as buttons. Both inflate overloads go through bind, which also accepts
 * a root inflated elsewhere. bind looks up ten ids in a fixed order and constructs the holder only
 * if all of them exist. The first missing id ends the search and is reported by its resource name
 * in a NullPointerException. Nothing changes after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_bind_superior_master_dactivity: the root and the views its screen uses.
 */
public final class ActivityBindSuperiorMasterDBinding {
    public final LinearLayout rootView;
    public final Button addCompanyButton;
    public final RelativeLayout companyLayout;
    public final LinearLayout identityLayout;
    public final TextView masterCompanyNameText;
    public final LinearLayout noCompanyLayout;
    public final LinearLayout statusLayout;
    public final TextView statusText;
    /**
     * Declared as TextView, so callers get TextView methods only; the same applies to
     * systemIntegratorButton.
     */
    public final TextView subDistributorButton;
    public final Button submitButton;
    public final TextView systemIntegratorButton;

    /**
     * Stores all eleven references as given; only bind ensures none is null.
     */
    public ActivityBindSuperiorMasterDBinding(LinearLayout rootView, Button addCompanyButton, RelativeLayout companyLayout, LinearLayout identityLayout, TextView masterCompanyNameText, LinearLayout noCompanyLayout, LinearLayout statusLayout, TextView statusText, TextView subDistributorButton, Button submitButton, TextView systemIntegratorButton) {
        this.rootView = rootView;
        this.addCompanyButton = addCompanyButton;
        this.companyLayout = companyLayout;
        this.identityLayout = identityLayout;
        this.masterCompanyNameText = masterCompanyNameText;
        this.noCompanyLayout = noCompanyLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.subDistributorButton = subDistributorButton;
        this.submitButton = submitButton;
        this.systemIntegratorButton = systemIntegratorButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindSuperiorMasterDBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static ActivityBindSuperiorMasterDBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. When attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_bind_superior_master_dactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityBindSuperiorMasterDBinding bind(View rootView) {
        // Updated before each lookup so that after a break it names the view that could not be
        // found.
        int id;
        missingId: {
            id = R.id.add_company_button;
            Button addCompanyButton = ViewBindings.findChildViewById(rootView, id);
            if (addCompanyButton == null) {
                break missingId;
            }
            id = R.id.company_layout;
            // The view with this id must be a RelativeLayout, unlike the other containers here,
            // which are LinearLayouts; otherwise the assignment throws ClassCastException.
            RelativeLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyLayout == null) {
                break missingId;
            }
            id = R.id.identity_layout;
            LinearLayout identityLayout = ViewBindings.findChildViewById(rootView, id);
            if (identityLayout == null) {
                break missingId;
            }
            id = R.id.master_company_name_text;
            TextView masterCompanyNameText = ViewBindings.findChildViewById(rootView, id);
            if (masterCompanyNameText == null) {
                break missingId;
            }
            id = R.id.no_company_layout;
            LinearLayout noCompanyLayout = ViewBindings.findChildViewById(rootView, id);
            if (noCompanyLayout == null) {
                break missingId;
            }
            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.sub_distributor_button;
            TextView subDistributorButton = ViewBindings.findChildViewById(rootView, id);
            if (subDistributorButton == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.system_integrator_button;
            TextView systemIntegratorButton = ViewBindings.findChildViewById(rootView, id);
            if (systemIntegratorButton == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeeded, and the root must be a LinearLayout for
            // the cast.
            return new ActivityBindSuperiorMasterDBinding((LinearLayout) rootView, addCompanyButton, companyLayout, identityLayout, masterCompanyNameText, noCompanyLayout, statusLayout, statusText, subDistributorButton, submitButton, systemIntegratorButton);
        }
        // For example, with status_layout absent, the first five lookups pass, the sixth breaks
        // out, and the message names status_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
