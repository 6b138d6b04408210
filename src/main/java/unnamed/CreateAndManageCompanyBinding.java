/*
 * Holds typed references to the four text views of the activity_create_and_manage_company layout,
 * under a LinearLayout root. The inflate overloads create the layout and hand the root to bind.
 * bind looks each view up by id and either builds the binding or throws if one is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

/**
 * class des:公司新建管理页
 */
public final class CreateAndManageCompanyBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view found by id sd_lan_config_configure.
     */
    @NonNull
    public final TextView companyCommonAddButton;

    /**
     * Holds the view found by id sd_lan_config_mesh.
     */
    @NonNull
    public final TextView companyCommonAllocationButton;

    /**
     * Holds the view found by id sd_lan_config_step1.
     */
    @NonNull
    public final TextView companyCommonCompanySetup;

    /**
     * Holds the view found by id sd_lan_config_step4.
     */
    @NonNull
    public final TextView companyCommonIssueAuthorization;

    public CreateAndManageCompanyBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView companyCommonAddButton,
                                          @NonNull TextView companyCommonAllocationButton,
                                          @NonNull TextView companyCommonCompanySetup,
                                          @NonNull TextView companyCommonIssueAuthorization) {
        this.rootView = rootView;
        this.companyCommonAddButton = companyCommonAddButton;
        this.companyCommonAllocationButton = companyCommonAllocationButton;
        this.companyCommonCompanySetup = companyCommonCompanySetup;
        this.companyCommonIssueAuthorization = companyCommonIssueAuthorization;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAndManageCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the views without a parent, so the root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateAndManageCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, then adds the root by hand. The
        // parent still supplies layout params, and it must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_create_and_manage_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateAndManageCompanyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.sd_lan_config_configure;
            TextView companyCommonAddButton = ViewBindings.findChildViewById(rootView, id);
            if (companyCommonAddButton == null) {
                break missingId;
            }

            id = R.id.sd_lan_config_mesh;
            TextView companyCommonAllocationButton = ViewBindings.findChildViewById(rootView, id);
            if (companyCommonAllocationButton == null) {
                break missingId;
            }

            id = R.id.sd_lan_config_step1;
            TextView companyCommonCompanySetup = ViewBindings.findChildViewById(rootView, id);
            if (companyCommonCompanySetup == null) {
                break missingId;
            }

            id = R.id.sd_lan_config_step4;
            TextView companyCommonIssueAuthorization = ViewBindings.findChildViewById(rootView, id);
            if (companyCommonIssueAuthorization == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException if the view passed
            // to bind has another type.
            return new CreateAndManageCompanyBinding((LinearLayout) rootView,
                    companyCommonAddButton, companyCommonAllocationButton,
                    companyCommonCompanySetup, companyCommonIssueAuthorization);
        }
        // Reached only through a break, with id still holding the first lookup that failed; later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
