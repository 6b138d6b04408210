/*
 * Holds typed references to the views of the technical support request layout, so a screen can
 * reach them without its own lookups. inflate builds the layout and passes its root to bind. bind
 * finds each of the thirty required children by id in a fixed order, stops at the first one absent
 * and names it in a NullPointerException. Only bind calls the private constructor, so every
 * instance has all fields set and none of them null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_request_tech_support.
 */
public final class RequestTechSupportBinding {
  /**
   * The layout's outer LinearLayout, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several entries, this one included, are typed as plain View, so only View methods such as
   * visibility and click handling are reachable without a cast.
   */
  @NonNull
  public final View layoutSubject;

  /**
   * Bound as a TextView; the editable name field is etApplyName.
   */
  @NonNull
  public final TextView layoutApplyName;

  @NonNull
  public final View layoutFaultPhenomenon;

  @NonNull
  public final TextView tvTicketTypeLabel;

  @NonNull
  public final View viewRmaOnly;

  @NonNull
  public final View viewTicketOnly;

  @NonNull
  public final TextView layoutUploadTips;

  /**
   * Bound as a TextView rather than a Button, like btnAddSerialNumber; a click listener works on
   * either.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View layoutRmaNotice;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final EditText etFaultPhenomenon;

  @NonNull
  public final EditText etDescribeContent;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvProductSearch;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final EditText etApplyName;

  /**
   * The two upload controls differ in type: an ImageView for images and a Button for video.
   */
  @NonNull
  public final ImageView btnUploadImage;

  @NonNull
  public final Button btnUploadVideo;

  @NonNull
  public final View layoutProductCategory;

  @NonNull
  public final View layoutProductModel;

  @NonNull
  public final View layoutTicketType;

  /**
   * Both lists are RecyclerViews whose adapter and layout manager the screen must set; the binding
   * attaches neither.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final RecyclerView rvSerialNumbers;

  /**
   * tvSnDuplicate and tvSnNotCompliant are separate TextViews, so the two serial-number messages
   * can be shown or hidden independently.
   */
  @NonNull
  public final TextView tvSnDuplicate;

  @NonNull
  public final TextView tvSnNotCompliant;

  @NonNull
  public final TextView btnAddSerialNumber;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductModel;

  /**
   * Found among rootView's descendants, so it is a different view from the root returned by
   * getRoot.
   */
  @NonNull
  public final View layoutRoot;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private RequestTechSupportBinding(@NonNull LinearLayout rootView, @NonNull View layoutSubject, @NonNull TextView layoutApplyName, @NonNull View layoutFaultPhenomenon, @NonNull TextView tvTicketTypeLabel, @NonNull View viewRmaOnly, @NonNull View viewTicketOnly, @NonNull TextView layoutUploadTips, @NonNull TextView btnSubmit, @NonNull View layoutRmaNotice, @NonNull TextView tvUploadTips, @NonNull EditText etFaultPhenomenon, @NonNull EditText etDescribeContent, @NonNull TextView tvTicketType, @NonNull TextView tvProductSearch, @NonNull TextView tvAccount, @NonNull EditText etSubject, @NonNull EditText etApplyName, @NonNull ImageView btnUploadImage, @NonNull Button btnUploadVideo, @NonNull View layoutProductCategory, @NonNull View layoutProductModel, @NonNull View layoutTicketType, @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvSerialNumbers, @NonNull TextView tvSnDuplicate, @NonNull TextView tvSnNotCompliant, @NonNull TextView btnAddSerialNumber, @NonNull TextView tvProductCategory, @NonNull TextView tvProductModel, @NonNull View layoutRoot) {
    this.rootView = rootView;
    this.layoutSubject = layoutSubject;
    this.layoutApplyName = layoutApplyName;
    this.layoutFaultPhenomenon = layoutFaultPhenomenon;
    this.tvTicketTypeLabel = tvTicketTypeLabel;
    this.viewRmaOnly = viewRmaOnly;
    this.viewTicketOnly = viewTicketOnly;
    this.layoutUploadTips = layoutUploadTips;
    this.btnSubmit = btnSubmit;
    this.layoutRmaNotice = layoutRmaNotice;
    this.tvUploadTips = tvUploadTips;
    this.etFaultPhenomenon = etFaultPhenomenon;
    this.etDescribeContent = etDescribeContent;
    this.tvTicketType = tvTicketType;
    this.tvProductSearch = tvProductSearch;
    this.tvAccount = tvAccount;
    this.etSubject = etSubject;
    this.etApplyName = etApplyName;
    this.btnUploadImage = btnUploadImage;
    this.btnUploadVideo = btnUploadVideo;
    this.layoutProductCategory = layoutProductCategory;
    this.layoutProductModel = layoutProductModel;
    this.layoutTicketType = layoutTicketType;
    this.rvAttachments = rvAttachments;
    this.rvSerialNumbers = rvSerialNumbers;
    this.tvSnDuplicate = tvSnDuplicate;
    this.tvSnNotCompliant = tvSnNotCompliant;
    this.btnAddSerialNumber = btnAddSerialNumber;
    this.tvProductCategory = tvProductCategory;
    this.tvProductModel = tvProductModel;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to decide where the root goes.
   */
  @NonNull
  public static RequestTechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static RequestTechSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left to the next step so that bind always receives the inflated root itself, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_request_tech_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root; any other View reaches the cast at the end
   * and fails there, after all lookups have passed.
   */
  @NonNull
  public static RequestTechSupportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; its last value is the one reported when the block is
    // left early.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below. Each check breaks on the first null, so the ids after it are never looked up.
    missingId: {
      id = R.id.layout_subject;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view has this id.
      View layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.layout_apply_name;
      // layout_apply_name must be a TextView or a subclass: the generic result is cast on
      // assignment, so a view of another class throws ClassCastException instead of reaching the
      // null check.
      TextView layoutApplyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyName == null) {
        break missingId;
      }

      id = R.id.layout_fault_phenomenon;
      View layoutFaultPhenomenon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaultPhenomenon == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type_label;
      TextView tvTicketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_rma_only;
      View viewRmaOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewRmaOnly == null) {
        break missingId;
      }

      id = R.id.view_ticket_only;
      View viewTicketOnly = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketOnly == null) {
        break missingId;
      }

      id = R.id.layout_upload_tips;
      TextView layoutUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_rma_notice;
      View layoutRmaNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRmaNotice == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.et_fault_phenomenon;
      EditText etFaultPhenomenon = ViewBindings.findChildViewById(rootView, id);
      if (etFaultPhenomenon == null) {
        break missingId;
      }

      id = R.id.et_describe_content;
      EditText etDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_product_search;
      TextView tvProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSearch == null) {
        break missingId;
      }

      // Worked case: if tv_account is absent, the fourteen lookups before it succeed and id is
      // left as R.id.tv_account. The message then ends with that resource's full name, of the form
      // package:id/tv_account.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.et_apply_name;
      EditText etApplyName = ViewBindings.findChildViewById(rootView, id);
      if (etApplyName == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      ImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.btn_upload_video;
      // Must be a Button or a subclass of it, the only entry here typed that way.
      Button btnUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadVideo == null) {
        break missingId;
      }

      id = R.id.layout_product_category;
      View layoutProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductCategory == null) {
        break missingId;
      }

      id = R.id.layout_product_model;
      View layoutProductModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductModel == null) {
        break missingId;
      }

      id = R.id.layout_ticket_type;
      View layoutTicketType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketType == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rv_serial_numbers;
      RecyclerView rvSerialNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvSerialNumbers == null) {
        break missingId;
      }

      id = R.id.tv_sn_duplicate;
      TextView tvSnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvSnDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_sn_not_compliant;
      TextView tvSnNotCompliant = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNotCompliant == null) {
        break missingId;
      }

      id = R.id.btn_add_serial_number;
      TextView btnAddSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSerialNumber == null) {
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

      // Checked last, so a layout missing both this view and an earlier one reports the earlier
      // one.
      id = R.id.layout_root;
      View layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Reached only once all thirty lookups have found a view.
      return new RequestTechSupportBinding((LinearLayout) rootView, layoutSubject, layoutApplyName, layoutFaultPhenomenon, tvTicketTypeLabel, viewRmaOnly, viewTicketOnly, layoutUploadTips, btnSubmit, layoutRmaNotice, tvUploadTips, etFaultPhenomenon, etDescribeContent, tvTicketType, tvProductSearch, tvAccount, etSubject, etApplyName, btnUploadImage, btnUploadVideo, layoutProductCategory, layoutProductModel, layoutTicketType, rvAttachments, rvSerialNumbers, tvSnDuplicate, tvSnNotCompliant, btnAddSerialNumber, tvProductCategory, tvProductModel, layoutRoot);
    }
    // getResourceName gives the package-qualified name; it throws Resources.NotFoundException for
    // an id the app's resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a crash log shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
