/*
 * Wraps one inflated item_project_device_layout, a LinearLayout root with name, status, creation
 * time, sharing details, two device RecyclerViews, empty-state views and action buttons. The
 * inflate overloads create the view tree and pass it to bind. bind resolves 23 children by id in a
 * fixed order, gives them to the constructor, and fails on the first one it cannot find. The
 * resulting object only holds references, so code that fills the row writes to these fields
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_project_device_layout.
 */
public final class ItemProjectDeviceBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topBadge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView creationTimeText;

  /**
   * One of two RecyclerView fields: this one is resolved from R.id.device_recycler, the other from
   * R.id.device_recycler_view.
   */
  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final View statusBackground;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout deviceListLayout;

  @NonNull
  public final View noDeviceView;

  @NonNull
  public final Button moreButton;

  /**
   * Resolved from R.id.root among the children of rootView, so it is a descendant and not rootView
   * itself.
   */
  @NonNull
  public final View itemRoot;

  @NonNull
  public final View actionAnchor;

  @NonNull
  public final View sharedBadge;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView sharedDateText;

  @NonNull
  public final View extraInfo;

  @NonNull
  public final View detailRow;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final View deviceContainer;

  @NonNull
  public final TextView emptyDeviceText;

  @NonNull
  public final Button menuButton;

  @NonNull
  public final View menuAnchor;

  /**
   * Stores the references as given, with no lookup or null check, so a caller other than bind must
   * supply real views.
   */
  public ItemProjectDeviceBinding(@NonNull LinearLayout rootView, @NonNull View topBadge, @NonNull TextView nameText, @NonNull LinearLayout deviceInfoLayout, @NonNull LinearLayout expandLayout, @NonNull TextView creationTimeText, @NonNull RecyclerView deviceRecycler, @NonNull View statusBackground, @NonNull TextView statusText, @NonNull LinearLayout deviceListLayout, @NonNull View noDeviceView, @NonNull Button moreButton, @NonNull View itemRoot, @NonNull View actionAnchor, @NonNull View sharedBadge, @NonNull TextView usernameText, @NonNull TextView sharedDateText, @NonNull View extraInfo, @NonNull View detailRow, @NonNull RecyclerView deviceRecyclerView, @NonNull View deviceContainer, @NonNull TextView emptyDeviceText, @NonNull Button menuButton, @NonNull View menuAnchor) {
    this.rootView = rootView;
    this.topBadge = topBadge;
    this.nameText = nameText;
    this.deviceInfoLayout = deviceInfoLayout;
    this.expandLayout = expandLayout;
    this.creationTimeText = creationTimeText;
    this.deviceRecycler = deviceRecycler;
    this.statusBackground = statusBackground;
    this.statusText = statusText;
    this.deviceListLayout = deviceListLayout;
    this.noDeviceView = noDeviceView;
    this.moreButton = moreButton;
    this.itemRoot = itemRoot;
    this.actionAnchor = actionAnchor;
    this.sharedBadge = sharedBadge;
    this.usernameText = usernameText;
    this.sharedDateText = sharedDateText;
    this.extraInfo = extraInfo;
    this.detailRow = detailRow;
    this.deviceRecyclerView = deviceRecyclerView;
    this.deviceContainer = deviceContainer;
    this.emptyDeviceText = emptyDeviceText;
    this.menuButton = menuButton;
    this.menuAnchor = menuAnchor;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to add to a parent or hand
   * to an adapter.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params, and passing false keeps inflate
    // returning the new root rather than the parent. attachToParent then decides whether the root
    // is added; when it is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_project_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name it.
    int id;
    // Every null lookup leaves the block early. For example, if both status_text and more_button
    // are absent, status_text is searched first, so the exception names status_text and
    // more_button is never looked up.
    missingId: {
      id = R.id.top_badge;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // if rootView is not a ViewGroup. Its generic result is cast to the declared type on
      // assignment, so a view with the right id but the wrong class throws ClassCastException
      // rather than breaking out.
      View topBadge = ViewBindings.findChildViewById(rootView, id);
      if (topBadge == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      LinearLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.creation_time_text;
      TextView creationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (creationTimeText == null) {
        break missingId;
      }

      id = R.id.device_recycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      id = R.id.status_background;
      View statusBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.device_list_layout;
      LinearLayout deviceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceListLayout == null) {
        break missingId;
      }

      id = R.id.no_device_view;
      View noDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceView == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.root;
      View itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.action_anchor;
      View actionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionAnchor == null) {
        break missingId;
      }

      id = R.id.shared_badge;
      View sharedBadge = ViewBindings.findChildViewById(rootView, id);
      if (sharedBadge == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.shared_date_text;
      TextView sharedDateText = ViewBindings.findChildViewById(rootView, id);
      if (sharedDateText == null) {
        break missingId;
      }

      id = R.id.extra_info;
      View extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.detail_row;
      View detailRow = ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }

      id = R.id.device_recycler_view;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.device_container;
      View deviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceContainer == null) {
        break missingId;
      }

      id = R.id.empty_device_text;
      TextView emptyDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDeviceText == null) {
        break missingId;
      }

      id = R.id.root;
      Button menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.menu_anchor;
      View menuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (menuAnchor == null) {
        break missingId;
      }

      // All 23 lookups succeeded. The unchecked cast of the root throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemProjectDeviceBinding((LinearLayout) rootView, topBadge, nameText, deviceInfoLayout, expandLayout, creationTimeText, deviceRecycler, statusBackground, statusText, deviceListLayout, noDeviceView, moreButton, itemRoot, actionAnchor, sharedBadge, usernameText, sharedDateText, extraInfo, detailRow, deviceRecyclerView, deviceContainer, emptyDeviceText, menuButton, menuAnchor);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, and its message carries the resolved name, ending
    // in id/top_badge when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
