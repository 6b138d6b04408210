/*
 * Inflates activity_support_tickets and binds its fourteen required child views to final fields,
 * together with the root RelativeLayout. The views are the title bar, search row, sort icon, mask,
 * empty-state layout, refresh layout, tickets list, submit button and cancel text. inflate never
 * attaches during inflation; it adds the root to the parent only when asked, then calls bind. bind
 * resolves the ids in alphabetical order and stops at the first missing one. It throws a
 * NullPointerException naming that resource, so only one missing view is reported per attempt.
 * Several field names differ from their ids, so the pairing is noted at those lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calravex.cloud.R;

public final class SupportTicketsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView ticketsList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Parameter order must match the argument order in bind's return statement; values are stored
   * without checks.
   */
  public SupportTicketsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchIcon,
      @NonNull ImageView sortIcon, @NonNull ImageView titleLeftIcon, @NonNull LinearLayout llMask,
      @NonNull LinearLayout noTicketsLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlList, @NonNull LinearLayout searchLayout,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView ticketsList,
      @NonNull EditText searchInput, @NonNull Button submitButton, @NonNull TextView cancelText,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.sortIcon = sortIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.llMask = llMask;
    this.noTicketsLayout = noTicketsLayout;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.searchLayout = searchLayout;
    this.rlTitleBar = rlTitleBar;
    this.ticketsList = ticketsList;
    this.searchInput = searchInput;
    this.submitButton = submitButton;
    this.cancelText = cancelText;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Unlike most bindings here, the root is a RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's own layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_support_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that a break leaves it naming the missing view.
    int id;
    // Each found view falls through to the next lookup; the first null breaks out to the throw
    // after the block.
    missingId: {
      // The id im_search is bound to the field searchIcon.
      id = R.id.im_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.im_sort;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      // The id ll_no_tickets_found is bound to the field noTicketsLayout.
      id = R.id.ll_no_tickets_found;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      // This id is spelled refreshLayout in camel case, unlike the other ids.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // searchLayout is cast to LinearLayout, so the layout must declare it as one; a different type
      // throws ClassCastException.
      id = R.id.rl_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      // The id rv_support_tickets is bound to the field ticketsList.
      id = R.id.rv_support_tickets;
      RecyclerView ticketsList = ViewBindings.findChildViewById(rootView, id);
      if (ticketsList == null) {
        break missingId;
      }

      // The id search is bound to the EditText searchInput, separate from rl_search, which is the
      // searchLayout container.
      id = R.id.search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The id submit_a_ticket is bound to submitButton, and tv_cancel below to cancelText.
      id = R.id.submit_a_ticket;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new SupportTicketsBinding((RelativeLayout) rootView, searchIcon, sortIcon, titleLeftIcon,
          llMask, noTicketsLayout, refreshLayout, rlList, searchLayout, rlTitleBar, ticketsList,
          searchInput, submitButton, cancelText, tvTitleCenter);
    }
    // getResourceName gives the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
