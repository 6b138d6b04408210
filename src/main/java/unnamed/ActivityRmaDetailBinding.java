/*
 * Maps the activity_rmadetail layout to 31 required child views held as public final fields,
 * beside a private LinearLayout root. The views are mostly TextViews, plus several containers
 * typed as plain View, one EditText and one RecyclerView. Both inflate overloads inflate the
 * layout and delegate to bind, which resolves every id in a fixed sequence. The binding is built
 * only when all 31 lookups succeed; otherwise bind throws with the name of the first absent id.
 * The constructor is private, so bind is the only source of instances and each returned object has
 * no null view field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_rmadetail.
 */
public final class ActivityRmaDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like the other layout fields here. Only View methods such as
   * setVisibility work on it without a cast, whatever its class in the layout.
   */
  @NonNull
  public final View layoutReply;

  @NonNull
  public final View layoutIssueAnalysis;

  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as EditText although its name begins with btn; the lookup in bind requires the view
   * with id btn_edit to be an EditText, or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText btnEdit;

  /**
   * A RecyclerView field; like every field here it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  @NonNull
  public final TextView tvRmaNo;

  @NonNull
  public final TextView tvFaultPhenomenon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvTechnicalSupport;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductSn;

  @NonNull
  public final TextView tvWarrantyStatus;

  @NonNull
  public final TextView tvDescribeContent;

  /**
   * Another container typed as View; rvAttachments above is a separate field, found by its own id,
   * and may sit inside this view or anywhere else below the root.
   */
  @NonNull
  public final View layoutAttachments;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View layoutReplyRemark;

  @NonNull
  public final View layoutAnalysisRemark;

  @NonNull
  public final TextView tvNoRemark;

  @NonNull
  public final TextView tvIssueReason;

  @NonNull
  public final TextView tvReplacementSolution;

  @NonNull
  public final TextView tvConfirmSn;

  @NonNull
  public final TextView tvSalesName;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The last of the plain-View fields; the three TextViews after it are filled from the final
   * three lookups.
   */
  @NonNull
  public final View layoutShippingInfo;

  @NonNull
  public final TextView tvReplyRemark;

  @NonNull
  public final TextView tvShippingMode;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Takes the root plus 31 views, 32 arguments in all. The argument order must match the single
   * call in bind exactly, because many neighbouring parameters share the type TextView and a swap
   * would still compile.
   */
  private ActivityRmaDetailBinding(@NonNull LinearLayout rootView, @NonNull View layoutReply, @NonNull View layoutIssueAnalysis, @NonNull TextView btnCancel, @NonNull EditText btnEdit, @NonNull RecyclerView rvAttachments, @NonNull TextView tvRmaNo, @NonNull TextView tvFaultPhenomenon, @NonNull TextView tvStatus, @NonNull TextView tvApprovalStatus, @NonNull TextView tvProgressStatus, @NonNull TextView tvCreateTime, @NonNull TextView tvContactName, @NonNull TextView tvTechnicalSupport, @NonNull TextView tvProductModel, @NonNull TextView tvProductSn, @NonNull TextView tvWarrantyStatus, @NonNull TextView tvDescribeContent, @NonNull View layoutAttachments, @NonNull TextView tvRemark, @NonNull View layoutReplyRemark, @NonNull View layoutAnalysisRemark, @NonNull TextView tvNoRemark, @NonNull TextView tvIssueReason, @NonNull TextView tvReplacementSolution, @NonNull TextView tvConfirmSn, @NonNull TextView tvSalesName, @NonNull TextView tvUpdateTime, @NonNull View layoutShippingInfo, @NonNull TextView tvReplyRemark, @NonNull TextView tvShippingMode, @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.layoutReply = layoutReply;
    this.layoutIssueAnalysis = layoutIssueAnalysis;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.rvAttachments = rvAttachments;
    this.tvRmaNo = tvRmaNo;
    this.tvFaultPhenomenon = tvFaultPhenomenon;
    this.tvStatus = tvStatus;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvProgressStatus = tvProgressStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvContactName = tvContactName;
    this.tvTechnicalSupport = tvTechnicalSupport;
    this.tvProductModel = tvProductModel;
    this.tvProductSn = tvProductSn;
    this.tvWarrantyStatus = tvWarrantyStatus;
    this.tvDescribeContent = tvDescribeContent;
    this.layoutAttachments = layoutAttachments;
    this.tvRemark = tvRemark;
    this.layoutReplyRemark = layoutReplyRemark;
    this.layoutAnalysisRemark = layoutAnalysisRemark;
    this.tvNoRemark = tvNoRemark;
    this.tvIssueReason = tvIssueReason;
    this.tvReplacementSolution = tvReplacementSolution;
    this.tvConfirmSn = tvConfirmSn;
    this.tvSalesName = tvSalesName;
    this.tvUpdateTime = tvUpdateTime;
    this.layoutShippingInfo = layoutShippingInfo;
    this.tvReplyRemark = tvReplyRemark;
    this.tvShippingMode = tvShippingMode;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRmaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent so it gets matching layout params, then added by hand
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRmaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rmadetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRmaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each of the 31 steps sets id, looks up the view and breaks on null. After a
    // break, id holds the first failed id. The lookups search the subtree below the root, so views
    // nested inside the layout containers are found too. Each call walks the tree again from the
    // root.
    missingId: {
      id = R.id.layout_reply;
      View layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      // Second lookup. If layout_reply exists but layout_issue_analysis does not, the exception
      // names layout_issue_analysis and the remaining 29 lookups are skipped.
      id = R.id.layout_issue_analysis;
      View layoutIssueAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // Cast to EditText at this assignment; a view with id btn_edit of another class throws
      // ClassCastException rather than reaching the missing-id path.
      EditText btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rv_attachments;
      // Cast to RecyclerView at this assignment, so a view with this id of any other class fails
      // here rather than breaking out.
      RecyclerView rvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.tv_rma_no;
      TextView tvRmaNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRmaNo == null) {
        break missingId;
      }

      id = R.id.tv_fault_phenomenon;
      TextView tvFaultPhenomenon = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultPhenomenon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_approval_status;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress_status;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_technical_support;
      TextView tvTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalSupport == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_sn;
      TextView tvProductSn = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSn == null) {
        break missingId;
      }

      id = R.id.tv_warranty_status;
      TextView tvWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyStatus == null) {
        break missingId;
      }

      id = R.id.tv_describe_content;
      TextView tvDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeContent == null) {
        break missingId;
      }

      id = R.id.layout_attachments;
      View layoutAttachments = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachments == null) {
        break missingId;
      }

      // Lookup 19 of 31. If tv_remark is missing while the 18 lookups before it succeed, id is
      // R.id.tv_remark at the break and the message names tv_remark. If layout_reply were missing
      // as well, only layout_reply would be named, since it is checked first.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.layout_reply_remark;
      View layoutReplyRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyRemark == null) {
        break missingId;
      }

      id = R.id.layout_analysis_remark;
      View layoutAnalysisRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysisRemark == null) {
        break missingId;
      }

      // tv_no_remark is a separate id from tv_remark, tv_reply_remark and the remark layouts; each
      // must be present for bind to succeed.
      id = R.id.tv_no_remark;
      TextView tvNoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemark == null) {
        break missingId;
      }

      id = R.id.tv_issue_reason;
      TextView tvIssueReason = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueReason == null) {
        break missingId;
      }

      id = R.id.tv_replacement_solution;
      TextView tvReplacementSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementSolution == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sn;
      TextView tvConfirmSn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSn == null) {
        break missingId;
      }

      id = R.id.tv_sales_name;
      TextView tvSalesName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.layout_shipping_info;
      View layoutShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingInfo == null) {
        break missingId;
      }

      id = R.id.tv_reply_remark;
      TextView tvReplyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyRemark == null) {
        break missingId;
      }

      id = R.id.tv_shipping_mode;
      TextView tvShippingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMode == null) {
        break missingId;
      }

      // Final lookup; tv_tracking_number is searched only after all 30 earlier views were found.
      id = R.id.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the root to be a
      // LinearLayout, and the argument order mirrors the constructor's parameter list.
      return new ActivityRmaDetailBinding((LinearLayout) rootView, layoutReply, layoutIssueAnalysis, btnCancel, btnEdit, rvAttachments, tvRmaNo, tvFaultPhenomenon, tvStatus, tvApprovalStatus, tvProgressStatus, tvCreateTime, tvContactName, tvTechnicalSupport, tvProductModel, tvProductSn, tvWarrantyStatus, tvDescribeContent, layoutAttachments, tvRemark, layoutReplyRemark, layoutAnalysisRemark, tvNoRemark, tvIssueReason, tvReplacementSolution, tvConfirmSn, tvSalesName, tvUpdateTime, layoutShippingInfo, tvReplyRemark, tvShippingMode, tvTrackingNumber);
    }
    // Runs only after a break. getResourceName expands the stored id into its full
    // package:id/entry name, and concat appends it to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
