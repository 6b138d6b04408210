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

/**
 * Holds the views of activity_live_chat_form. bind returns an instance only when all 24 child ids
 * resolve, and it checks them in the order below.
 */
public final class LiveChatFormBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTicketId;

  @NonNull
  public final EditText name;

  /**
   * This is the same object as rootView: bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCompanyIdentity;

  @NonNull
  public final RelativeLayout rlCountryRegion;

  @NonNull
  public final RelativeLayout rlProductCategory;

  @NonNull
  public final RelativeLayout rlProductModel;

  @NonNull
  public final RelativeLayout rlTicketType;

  @NonNull
  public final ImageView selectCompanyIdentity;

  @NonNull
  public final ImageView selectCountryRegion;

  @NonNull
  public final ImageView selectProductCategory;

  @NonNull
  public final ImageView selectProductModel;

  @NonNull
  public final ImageView selectTicketType;

  @NonNull
  public final EditText serialNumber;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText ticketId;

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
   * Stores the views as given. Null is checked only in bind, not here.
   */
  public LiveChatFormBinding(@NonNull RelativeLayout rootView, @NonNull EditText company,
      @NonNull TextView email, @NonNull LinearLayout llCompany, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTicketId, @NonNull EditText name,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlCompanyIdentity,
      @NonNull RelativeLayout rlCountryRegion, @NonNull RelativeLayout rlProductCategory,
      @NonNull RelativeLayout rlProductModel, @NonNull RelativeLayout rlTicketType,
      @NonNull ImageView selectCompanyIdentity, @NonNull ImageView selectCountryRegion,
      @NonNull ImageView selectProductCategory, @NonNull ImageView selectProductModel,
      @NonNull ImageView selectTicketType, @NonNull EditText serialNumber, @NonNull Button submit,
      @NonNull EditText ticketId, @NonNull TextView tvCompanyIdentity,
      @NonNull TextView tvCountryRegion, @NonNull TextView tvProductCategory,
      @NonNull TextView tvProductModel, @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.company = company;
    this.email = email;
    this.llCompany = llCompany;
    this.llName = llName;
    this.llTicketId = llTicketId;
    this.name = name;
    this.relativeLayout = relativeLayout;
    this.rlCompanyIdentity = rlCompanyIdentity;
    this.rlCountryRegion = rlCountryRegion;
    this.rlProductCategory = rlProductCategory;
    this.rlProductModel = rlProductModel;
    this.rlTicketType = rlTicketType;
    this.selectCompanyIdentity = selectCompanyIdentity;
    this.selectCountryRegion = selectCountryRegion;
    this.selectProductCategory = selectProductCategory;
    this.selectProductModel = selectProductModel;
    this.selectTicketType = selectTicketType;
    this.serialNumber = serialNumber;
    this.submit = submit;
    this.ticketId = ticketId;
    this.tvCompanyIdentity = tvCompanyIdentity;
    this.tvCountryRegion = tvCountryRegion;
    this.tvProductCategory = tvProductCategory;
    this.tvProductModel = tvProductModel;
    this.tvTicketType = tvTicketType;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. Attaching
    // through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_live_chat_form, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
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
      EditText company = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_ticket_id;
      LinearLayout llTicketId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicketId == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is not looked up by id. It is the root itself, so it can never be reported missing
      // and always equals rootView.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The checks run in field order. When several ids are absent, only the first one checked is
      // reported.
      id = R.id.rl_company_identity;
      RelativeLayout rlCompanyIdentity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.rl_country_region;
      RelativeLayout rlCountryRegion = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCountryRegion == null) {
        break missingId;
      }

      id = R.id.rl_product_category;
      RelativeLayout rlProductCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProductCategory == null) {
        break missingId;
      }

      id = R.id.rl_product_model;
      RelativeLayout rlProductModel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProductModel == null) {
        break missingId;
      }

      id = R.id.rl_ticket_type;
      RelativeLayout rlTicketType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTicketType == null) {
        break missingId;
      }

      id = R.id.select_company_identity;
      ImageView selectCompanyIdentity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.select_country_region;
      ImageView selectCountryRegion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRegion == null) {
        break missingId;
      }

      id = R.id.select_product_category;
      ImageView selectProductCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectProductCategory == null) {
        break missingId;
      }

      id = R.id.select_product_model;
      ImageView selectProductModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectProductModel == null) {
        break missingId;
      }

      id = R.id.select_ticket_type;
      ImageView selectTicketType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectTicketType == null) {
        break missingId;
      }

      id = R.id.serial_number;
      EditText serialNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      EditText ticketId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.tv_company_identity;
      TextView tvCompanyIdentity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIdentity == null) {
        break missingId;
      }

      id = R.id.tv_country_region;
      TextView tvCountryRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new LiveChatFormBinding((RelativeLayout) rootView, company, email, llCompany, llName,
          llTicketId, name, relativeLayout, rlCompanyIdentity, rlCountryRegion, rlProductCategory,
          rlProductModel, rlTicketType, selectCompanyIdentity, selectCountryRegion,
          selectProductCategory, selectProductModel, selectTicketType, serialNumber, submit,
          ticketId, tvCompanyIdentity, tvCountryRegion, tvProductCategory, tvProductModel,
          tvTicketType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
