/*
 * Holds typed references to the views of the activity_tech_support layout. inflate builds the
 * layout from an inflater, optionally adds it to a parent, and hands the root to bind; bind looks
 * up each of the seventeen required child views by id in a fixed order and passes them, with the
 * root cast to LinearLayout, to the constructor. The first id not found stops the lookup and
 * raises a NullPointerException naming that id's resource, so a binding returned by bind has every
 * field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

public final class TechSupportBinding {
  /**
   * The view given to bind, which must be a LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cloud2Wireless;

  @NonNull
  public final ImageView imLiveChat;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final LinearLayout llLiveChat;

  @NonNull
  public final LinearLayout llRma;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView notificationNumber;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final RelativeLayout rlNotificationNumber;

  @NonNull
  public final ImageView techSupportBg;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRma;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView wireless;

  @NonNull
  public final TextView wirelessTek;

  /**
   * Only stores the references; no lookup or check happens here, so callers other than bind must
   * supply every view themselves.
   */
  public TechSupportBinding(@NonNull LinearLayout rootView, @NonNull TextView cloud2Wireless,
      @NonNull ImageView imLiveChat, @NonNull ImageView ivTitleLeft,
      @NonNull LinearLayout llLiveChat, @NonNull LinearLayout llRma, @NonNull LinearLayout llTicket,
      @NonNull TextView notificationNumber, @NonNull LinearLayout pageLayout,
      @NonNull RelativeLayout rlNotificationNumber, @NonNull ImageView techSupportBg,
      @NonNull TextView tvLiveChat, @NonNull TextView tvName, @NonNull TextView tvRma,
      @NonNull TextView tvTicket, @NonNull TextView tvTitleCenter, @NonNull TextView wireless,
      @NonNull TextView wirelessTek) {
    this.rootView = rootView;
    this.cloud2Wireless = cloud2Wireless;
    this.imLiveChat = imLiveChat;
    this.ivTitleLeft = ivTitleLeft;
    this.llLiveChat = llLiveChat;
    this.llRma = llRma;
    this.llTicket = llTicket;
    this.notificationNumber = notificationNumber;
    this.pageLayout = pageLayout;
    this.rlNotificationNumber = rlNotificationNumber;
    this.techSupportBg = techSupportBg;
    this.tvLiveChat = tvLiveChat;
    this.tvName = tvName;
    this.tvRma = tvRma;
    this.tvTicket = tvTicket;
    this.tvTitleCenter = tvTitleCenter;
    this.wireless = wireless;
    this.wirelessTek = wirelessTek;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: layout params are not taken from any parent and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tech_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechSupportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on any missing view; only full success returns from
    // inside it.
    missingId: {
      id = R.id.cloud2_wireless;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, returning
      // null when no view has the id.
      TextView cloud2Wireless = ViewBindings.findChildViewById(rootView, id);
      if (cloud2Wireless == null) {
        break missingId;
      }

      id = R.id.im_live_chat;
      ImageView imLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (imLiveChat == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.ll_live_chat;
      LinearLayout llLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (llLiveChat == null) {
        break missingId;
      }

      id = R.id.ll_rma;
      LinearLayout llRma = ViewBindings.findChildViewById(rootView, id);
      if (llRma == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.notification_number;
      TextView notificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (notificationNumber == null) {
        break missingId;
      }

      id = R.id.page_layout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.rl_notification_number;
      RelativeLayout rlNotificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationNumber == null) {
        break missingId;
      }

      id = R.id.tech_support_bg;
      ImageView techSupportBg = ViewBindings.findChildViewById(rootView, id);
      if (techSupportBg == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rma;
      TextView tvRma = ViewBindings.findChildViewById(rootView, id);
      if (tvRma == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.wireless;
      TextView wireless = ViewBindings.findChildViewById(rootView, id);
      if (wireless == null) {
        break missingId;
      }

      id = R.id.wireless_tek;
      TextView wirelessTek = ViewBindings.findChildViewById(rootView, id);
      if (wirelessTek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new TechSupportBinding((LinearLayout) rootView, cloud2Wireless, imLiveChat,
          ivTitleLeft, llLiveChat, llRma, llTicket, notificationNumber, pageLayout,
          rlNotificationNumber, techSupportBg, tvLiveChat, tvName, tvRma, tvTicket, tvTitleCenter,
          wireless, wirelessTek);
    }
    // Reached only after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
