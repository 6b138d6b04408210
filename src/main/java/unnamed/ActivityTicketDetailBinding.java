/*
 * Holds the views of the activity_ticket_detail layout: a details area with collapsed and extra
 * sections plus collapse and expand views, a reply list with its reply control and anchor, a
 * solved control and eight text fields for ticket data. inflate creates the tree and always hands
 * it to bind. bind looks up all seventeen ids in order and constructs the holder only when every
 * one is present; otherwise it throws, naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_ticket_detail.
 */
public final class ActivityTicketDetailBinding {
  /**
   * Root of the tree, private and read through getRoot; the class does not implement ViewBinding,
   * so it cannot be passed where that interface is required.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout collapsedLayout;

  /**
   * collapseView and expandView are typed as plain View, so only View methods such as visibility
   * and click listeners apply to them without a cast.
   */
  @NonNull
  public final View collapseView;

  @NonNull
  public final LinearLayout extraDetailsLayout;

  @NonNull
  public final View expandView;

  @NonNull
  public final RecyclerView replyRecyclerView;

  /**
   * Declared as TextView, like solvedButton, so click handling goes through the listener methods
   * it inherits from View.
   */
  @NonNull
  public final TextView replyButton;

  /**
   * Plain View found only by id; bind does nothing with it beyond the lookup.
   */
  @NonNull
  public final View replyAnchor;

  @NonNull
  public final TextView solvedButton;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView auditUserNameText;

  @NonNull
  public final TextView productText;

  @NonNull
  public final TextView productSnText;

  @NonNull
  public final TextView ticketTypeText;

  @NonNull
  public final TextView applyNameText;

  /**
   * Private; only bind constructs instances, after each argument has passed its null check.
   */
  private ActivityTicketDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsLayout, @NonNull LinearLayout collapsedLayout, @NonNull View collapseView, @NonNull LinearLayout extraDetailsLayout, @NonNull View expandView, @NonNull RecyclerView replyRecyclerView, @NonNull TextView replyButton, @NonNull View replyAnchor, @NonNull TextView solvedButton, @NonNull TextView ticketNoText, @NonNull TextView subjectText, @NonNull TextView statusText, @NonNull TextView auditUserNameText, @NonNull TextView productText, @NonNull TextView productSnText, @NonNull TextView ticketTypeText, @NonNull TextView applyNameText) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.collapsedLayout = collapsedLayout;
    this.collapseView = collapseView;
    this.extraDetailsLayout = extraDetailsLayout;
    this.expandView = expandView;
    this.replyRecyclerView = replyRecyclerView;
    this.replyButton = replyButton;
    this.replyAnchor = replyAnchor;
    this.solvedButton = solvedButton;
    this.ticketNoText = ticketNoText;
    this.subjectText = subjectText;
    this.statusText = statusText;
    this.auditUserNameText = auditUserNameText;
    this.productText = productText;
    this.productSnText = productSnText;
    this.ticketTypeText = ticketTypeText;
    this.applyNameText = applyNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; the attach, when asked
    // for, happens next.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that failed.
    int id;
    // A failed lookup breaks to the error path after this block; reaching the return inside needs
    // all seventeen views.
    missingId: {
      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.collapsed_layout;
      LinearLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      View collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.extra_details_layout;
      LinearLayout extraDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailsLayout == null) {
        break missingId;
      }

      id = R.id.expand_view;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      id = R.id.reply_button;
      TextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.reply_anchor;
      View replyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (replyAnchor == null) {
        break missingId;
      }

      id = R.id.solved_button;
      TextView solvedButton = ViewBindings.findChildViewById(rootView, id);
      if (solvedButton == null) {
        break missingId;
      }

      // The eight text fields are checked after the controls, so a layout missing both
      // solved_button and ticket_no_text reports solved_button.
      id = R.id.ticket_no_text;
      TextView ticketNoText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoText == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.audit_user_name_text;
      TextView auditUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (auditUserNameText == null) {
        break missingId;
      }

      id = R.id.product_text;
      TextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.product_sn_text;
      TextView productSnText = ViewBindings.findChildViewById(rootView, id);
      if (productSnText == null) {
        break missingId;
      }

      id = R.id.ticket_type_text;
      TextView ticketTypeText = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeText == null) {
        break missingId;
      }

      id = R.id.apply_name_text;
      TextView applyNameText = ViewBindings.findChildViewById(rootView, id);
      if (applyNameText == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityTicketDetailBinding((LinearLayout) rootView, detailsLayout, collapsedLayout, collapseView, extraDetailsLayout, expandView, replyRecyclerView, replyButton, replyAnchor, solvedButton, ticketNoText, subjectText, statusText, auditUserNameText, productText, productSnText, ticketTypeText, applyNameText);
    }
    // The label and this String share a name, which Java allows because labels use their own
    // namespace. getResourceName yields the package:type/entry form, for example a name ending in
    // id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
