/*
 * Binds the activity_upgrade layout to typed fields. inflate creates the layout, and bind looks up
 * fifteen child views by id, throwing NullPointerException for the first one absent. Several field
 * names differ from their layout ids: backButton comes from R.id.back, finishButton from
 * R.id.finish and upgradeButton from R.id.upgrade. Searching the layout for a field name will
 * therefore not always find it. The fields are final and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_upgrade.
 */
public final class UpgradeBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button notUpgradeBackButton;

  @NonNull
  public final Button notUpgradeLogButton;

  @NonNull
  public final Button upgradeLogButton;

  @NonNull
  public final Button notUpgradeRefreshButton;

  @NonNull
  public final Button upgradeRefreshButton;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * selectAllView is held as a plain View, so any widget-specific method beyond View needs a cast.
   */
  @NonNull
  public final View selectAllView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitleText;

  /**
   * Eight of these parameters are Buttons, so swapping two of them still compiles. bind passes
   * them in declaration order, and any new view must keep this order and the assignments below in
   * step.
   */
  public UpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull Button backButton, @NonNull Button finishButton, @NonNull Button notUpgradeBackButton, @NonNull Button notUpgradeLogButton, @NonNull Button upgradeLogButton, @NonNull Button notUpgradeRefreshButton, @NonNull Button upgradeRefreshButton, @NonNull Button upgradeButton, @NonNull RecyclerView recyclerView, @NonNull View selectAllView, @NonNull TextView titleText, @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTitleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backButton = backButton;
    this.finishButton = finishButton;
    this.notUpgradeBackButton = notUpgradeBackButton;
    this.notUpgradeLogButton = notUpgradeLogButton;
    this.upgradeLogButton = upgradeLogButton;
    this.notUpgradeRefreshButton = notUpgradeRefreshButton;
    this.upgradeRefreshButton = upgradeRefreshButton;
    this.upgradeButton = upgradeButton;
    this.recyclerView = recyclerView;
    this.selectAllView = selectAllView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.emptyTitleText = emptyTitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root rather than parent. The
    // addView below attaches the root only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.not_upgrade_back;
      Button notUpgradeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (notUpgradeBackButton == null) {
        break missingId;
      }

      id = R.id.not_upgrade_log;
      Button notUpgradeLogButton = ViewBindings.findChildViewById(rootView, id);
      if (notUpgradeLogButton == null) {
        break missingId;
      }

      id = R.id.upgrade_log;
      Button upgradeLogButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLogButton == null) {
        break missingId;
      }

      id = R.id.not_upgrade_refresh;
      Button notUpgradeRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (notUpgradeRefreshButton == null) {
        break missingId;
      }

      id = R.id.upgrade_refresh;
      Button upgradeRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRefreshButton == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // This id is spelled recyclerView in the layout, unlike the snake_case ids around it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      View selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_title_text;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new UpgradeBinding((LinearLayout) rootView, backIcon, backButton, finishButton, notUpgradeBackButton, notUpgradeLogButton, upgradeLogButton, notUpgradeRefreshButton, upgradeRefreshButton, upgradeButton, recyclerView, selectAllView, titleText, contentLayout, emptyLayout, emptyTitleText);
    }
    // For example, a layout without R.id.empty_title_text reaches here with id still set to that
    // value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
