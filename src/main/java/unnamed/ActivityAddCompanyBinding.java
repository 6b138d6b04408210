/*
 * Binds activity_add_company: seven text fields for a company's name, phone, country, province,
 * city, address and website, and a save button. inflate builds the layout and passes its root to
 * bind. bind looks up the eight required children in the order of the constructor and returns a
 * binding only when all of them are found. The fields are public and final, so a binding always
 * holds the views of one inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_add_company: the root and the views its screen uses.
 */
public final class ActivityAddCompanyBinding {
    public final LinearLayout rootView;
    public final EditText companyNameEdit;
    public final EditText phoneEdit;
    public final EditText countryEdit;
    public final EditText provinceEdit;
    public final EditText cityEdit;
    public final EditText addressEdit;
    public final EditText websiteEdit;
    public final Button saveButton;

    /**
     * Takes views that were already found. bind is the path that checks them; this public
     * constructor accepts whatever it is given.
     */
    public ActivityAddCompanyBinding(LinearLayout rootView, EditText companyNameEdit, EditText phoneEdit, EditText countryEdit, EditText provinceEdit, EditText cityEdit, EditText addressEdit, EditText websiteEdit, Button saveButton) {
        this.rootView = rootView;
        this.companyNameEdit = companyNameEdit;
        this.phoneEdit = phoneEdit;
        this.countryEdit = countryEdit;
        this.provinceEdit = provinceEdit;
        this.cityEdit = cityEdit;
        this.addressEdit = addressEdit;
        this.websiteEdit = websiteEdit;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent without being attached, so it gets that parent's layout
     * params. It is added only when attachToParent is true.
     */
    public static ActivityAddCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityAddCompanyBinding bind(View rootView) {
        int id;
        // Checks run in the order listed, and each break leaves the block with id set to the view
        // that was not found. For example, a layout without website_edit fails with that id's name
        // even if the save button is missing too.
        missingId: {
            id = R.id.company_name_edit;
            EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyNameEdit == null) {
                break missingId;
            }
            id = R.id.phone_edit;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }
            id = R.id.country_edit;
            EditText countryEdit = ViewBindings.findChildViewById(rootView, id);
            if (countryEdit == null) {
                break missingId;
            }
            id = R.id.province_edit;
            EditText provinceEdit = ViewBindings.findChildViewById(rootView, id);
            if (provinceEdit == null) {
                break missingId;
            }
            id = R.id.city_edit;
            EditText cityEdit = ViewBindings.findChildViewById(rootView, id);
            if (cityEdit == null) {
                break missingId;
            }
            id = R.id.address_edit;
            EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
            if (addressEdit == null) {
                break missingId;
            }
            id = R.id.website_edit;
            EditText websiteEdit = ViewBindings.findChildViewById(rootView, id);
            if (websiteEdit == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The root must be a LinearLayout for the
            // cast to work.
            return new ActivityAddCompanyBinding((LinearLayout) rootView, companyNameEdit, phoneEdit, countryEdit, provinceEdit, cityEdit, addressEdit, websiteEdit, saveButton);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
