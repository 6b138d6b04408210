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

/**
 * Binds activity_support_tickets. Its root is a RelativeLayout, unlike the other bindings.
 */
public final class SupportTicketsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imSort;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final LinearLayout llNoTicketsFound;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvSupportTickets;

  @NonNull
  public final EditText search;

  @NonNull
  public final Button submitATicket;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleCenter;

  public SupportTicketsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imSearch,
      @NonNull ImageView imSort, @NonNull ImageView ivTitleLeft, @NonNull LinearLayout llMask,
      @NonNull LinearLayout llNoTicketsFound, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlList, @NonNull LinearLayout rlSearch,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvSupportTickets,
      @NonNull EditText search, @NonNull Button submitATicket, @NonNull TextView tvCancel,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.imSearch = imSearch;
    this.imSort = imSort;
    this.ivTitleLeft = ivTitleLeft;
    this.llMask = llMask;
    this.llNoTicketsFound = llNoTicketsFound;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.rlSearch = rlSearch;
    this.rlTitleBar = rlTitleBar;
    this.rvSupportTickets = rvSupportTickets;
    this.search = search;
    this.submitATicket = submitATicket;
    this.tvCancel = tvCancel;
    this.tvTitleCenter = tvTitleCenter;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_support_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketsBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen views are required. Any missing one breaks here with id holding its resource id.
    missingId: {
      // The checks run in field order, so the first absent id is the one reported.
      id = R.id.im_search;
      ImageView imSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.im_sort;
      ImageView imSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSort == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.ll_no_tickets_found;
      LinearLayout llNoTicketsFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoTicketsFound == null) {
        break missingId;
      }

      // The id is camel case while the rest are snake case; each must match the layout exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // rlSearch is cast to LinearLayout, so the layout must declare it as one; a different type
      // throws ClassCastException.
      id = R.id.rl_search;
      LinearLayout rlSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_support_tickets;
      RecyclerView rvSupportTickets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSupportTickets == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.submit_a_ticket;
      Button submitATicket = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitATicket == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when all fourteen child views exist.
      return new SupportTicketsBinding((RelativeLayout) rootView, imSearch, imSort, ivTitleLeft,
          llMask, llNoTicketsFound, refreshLayout, rlList, rlSearch, rlTitleBar, rvSupportTickets,
          search, submitATicket, tvCancel, tvTitleCenter);
    }
    // A missing view throws NullPointerException naming its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
