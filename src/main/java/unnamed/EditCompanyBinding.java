/*
 * Inflates activity_edit_company and binds its eight required child views to final fields
 * alongside the root LinearLayout. inflate never attaches during inflation; it adds the root to
 * the parent afterwards only when asked, then calls bind. bind looks the ids up one after another
 * and stops at the first one not found. It throws a NullPointerException naming that resource, so
 * only the first missing view is reported.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class EditCompanyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final EditText companyNameEdit;

  @NonNull
  public final ImageView getLocationIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final EditText officialWebsiteEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout uploadLayout;

  /**
   * Arguments are stored as given; only bind checks them for null.
   */
  public EditCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull EditText companyNameEdit, @NonNull ImageView getLocationIcon, @NonNull ImageView logoImage,
      @NonNull EditText officialWebsiteEdit, @NonNull EditText phoneEdit, @NonNull Button saveButton,
      @NonNull RelativeLayout uploadLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.companyNameEdit = companyNameEdit;
    this.getLocationIcon = getLocationIcon;
    this.logoImage = logoImage;
    this.officialWebsiteEdit = officialWebsiteEdit;
    this.phoneEdit = phoneEdit;
    this.saveButton = saveButton;
    this.uploadLayout = uploadLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot.
   */
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EditCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's own layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCompanyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it identifies the missing view.
    int id;
    // Every found view falls through to the next lookup; the first null breaks out to the throw
    // after the block.
    missingId: {
      id = R.id.address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      // The field name getLocationIcon comes from the id get_location; it is an ImageView, not a
      // method.
      id = R.id.get_location;
      ImageView getLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getLocationIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.official_website;
      EditText officialWebsiteEdit = ViewBindings.findChildViewById(rootView, id);
      if (officialWebsiteEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      RelativeLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // Constructor argument order must match the field order; the root cast needs the layout's
      // top element to be a LinearLayout.
      return new EditCompanyBinding((LinearLayout) rootView, addressText, companyNameEdit, getLocationIcon,
          logoImage, officialWebsiteEdit, phoneEdit, saveButton, uploadLayout);
    }
    // getResourceName yields the package:type/name form, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
