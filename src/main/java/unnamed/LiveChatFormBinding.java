/*
 * Binds the activity_live_chat_form layout, rooted at a RelativeLayout, to typed fields for a
 * form. The form has edit fields for company, name, product serial number and ticket number, a
 * TextView for email, three LinearLayout rows, five RelativeLayout rows each with an ImageView and
 * a TextView, and a submit Button. inflate creates the tree and passes its root to bind, which
 * looks up twenty-four views by id in a fixed order and returns them with the root, or throws a
 * NullPointerException naming the first id it could not find. The relativeLayout field is not
 * looked up: bind sets it to the root itself.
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

public final class LiveChatFormBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCompany;

  /**
   * Declared as TextView, not EditText, so it is looked up and exposed with only TextView methods.
   */
  @NonNull
  public final TextView etEmail;

  /**
   * Three LinearLayout rows are found by id, and this class does not show, hide or fill them.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTicketId;

  @NonNull
  public final EditText etName;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both, so changing one's
   * properties changes the other.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout layoutCompanyIdentity;

  @NonNull
  public final RelativeLayout layoutCountryRegion;

  @NonNull
  public final RelativeLayout layoutProductCategory;

  @NonNull
  public final RelativeLayout layoutProductModel;

  @NonNull
  public final RelativeLayout layoutTicketType;

  /**
   * Each ImageView has a matching RelativeLayout and TextView field with the same suffix, and bind
   * looks these up in three separate runs.
   */
  @NonNull
  public final ImageView ivCompanyIdentity;

  @NonNull
  public final ImageView ivCountryRegion;

  @NonNull
  public final ImageView ivProductCategory;

  @NonNull
  public final ImageView ivProductModel;

  @NonNull
  public final ImageView ivTicketType;

  @NonNull
  public final EditText etProductSn;

  /**
   * Typed as Button, so click handling can be set on it directly.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final EditText etTicketNo;

  @NonNull
  public final TextView tvCompanyIdentity;

  @NonNull
  public final TextView tvCountryRegion;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvTicketType;

  /**
   * Stores all twenty-six references without checks, and bind is the path that makes sure none is
   * null.
   */
  public LiveChatFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCompany,
      @NonNull TextView etEmail, @NonNull LinearLayout llCompany, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTicketId, @NonNull EditText etName,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout layoutCompanyIdentity,
      @NonNull RelativeLayout layoutCountryRegion, @NonNull RelativeLayout layoutProductCategory,
      @NonNull RelativeLayout layoutProductModel, @NonNull RelativeLayout layoutTicketType,
      @NonNull ImageView ivCompanyIdentity, @NonNull ImageView ivCountryRegion,
      @NonNull ImageView ivProductCategory, @NonNull ImageView ivProductModel,
      @NonNull ImageView ivTicketType, @NonNull EditText etProductSn, @NonNull Button tvSubmit,
      @NonNull EditText etTicketNo, @NonNull TextView tvCompanyIdentity,
      @NonNull TextView tvCountryRegion, @NonNull TextView tvProductCategory,
      @NonNull TextView tvProductModel, @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.llCompany = llCompany;
    this.llName = llName;
    this.llTicketId = llTicketId;
    this.etName = etName;
    this.relativeLayout = relativeLayout;
    this.layoutCompanyIdentity = layoutCompanyIdentity;
    this.layoutCountryRegion = layoutCountryRegion;
    this.layoutProductCategory = layoutProductCategory;
    this.layoutProductModel = layoutProductModel;
    this.layoutTicketType = layoutTicketType;
    this.ivCompanyIdentity = ivCompanyIdentity;
    this.ivCountryRegion = ivCountryRegion;
    this.ivProductCategory = ivProductCategory;
    this.ivProductModel = ivProductModel;
    this.ivTicketType = ivTicketType;
    this.etProductSn = etProductSn;
    this.tvSubmit = tvSubmit;
    this.etTicketNo = etTicketNo;
    this.tvCompanyIdentity = tvCompanyIdentity;
    this.tvCountryRegion = tvCountryRegion;
    this.tvProductCategory = tvProductCategory;
    this.tvProductModel = tvProductModel;
    this.tvTicketType = tvTicketType;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed as rootView, the same object held in relativeLayout.
    return rootView;
  }

  @NonNull
  public static LiveChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout_ attributes get no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives this layout's root rather than the parent.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_live_chat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company;
      // Each assignment casts the generic result to the local's declared class, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // path.
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_ticket_id;
      LinearLayout llTicketId = ViewBindings.findChildViewById(rootView, id);
      if (llTicketId == null) {
        break missingId;
      }

      id = R.id.name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, between the name lookup and the row
      // lookups. If the root is not a RelativeLayout, the cast throws here, before the remaining
      // eighteen lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The five rl_ rows are looked up first, then their five select_ images, then serial_number,
      // submit and ticket_id, and last the five tv_ labels. When several views are missing, only
      // the first in this order is named.
      id = R.id.rl_company_identity;
      RelativeLayout layoutCompanyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.rl_country_region;
      RelativeLayout layoutCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryRegion == null) {
        break missingId;
      }

      id = R.id.rl_product_category;
      RelativeLayout layoutProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategory == null) {
        break missingId;
      }

      id = R.id.rl_product_model;
      RelativeLayout layoutProductModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductModel == null) {
        break missingId;
      }

      id = R.id.rl_ticket_type;
      RelativeLayout layoutTicketType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketType == null) {
        break missingId;
      }

      id = R.id.select_company_identity;
      ImageView ivCompanyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.select_country_region;
      ImageView ivCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryRegion == null) {
        break missingId;
      }

      id = R.id.select_product_category;
      ImageView ivProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCategory == null) {
        break missingId;
      }

      id = R.id.select_product_model;
      ImageView ivProductModel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductModel == null) {
        break missingId;
      }

      id = R.id.select_ticket_type;
      ImageView ivTicketType = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketType == null) {
        break missingId;
      }

      id = R.id.serial_number;
      EditText etProductSn = ViewBindings.findChildViewById(rootView, id);
      if (etProductSn == null) {
        break missingId;
      }

      id = R.id.submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      EditText etTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (etTicketNo == null) {
        break missingId;
      }

      id = R.id.tv_company_identity;
      TextView tvCompanyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.tv_country_region;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Types catch some swaps, but
      // views of the same class, such as the five ImageViews, would bind to the wrong fields with
      // no error.
      return new LiveChatFormBinding((RelativeLayout) rootView, etCompany, etEmail, llCompany, llName,
          llTicketId, etName, relativeLayout, layoutCompanyIdentity, layoutCountryRegion, layoutProductCategory,
          layoutProductModel, layoutTicketType, ivCompanyIdentity, ivCountryRegion,
          ivProductCategory, ivProductModel, ivTicketType, etProductSn, tvSubmit,
          etTicketNo, tvCompanyIdentity, tvCountryRegion, tvProductCategory, tvProductModel,
          tvTicketType);
    }
    // getResourceName turns the numeric id into its package:type/etName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id is not in these resources, getResourceName throws Resources.NotFoundException
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
