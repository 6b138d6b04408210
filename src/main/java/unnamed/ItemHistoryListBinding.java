/*
 * Wraps one inflated item_history_list tree: the inflate overloads build the views and hand the
 * root to bind. Bind looks up five children by id in a fixed order, then either returns a binding
 * holding the root LinearLayout and those children or throws, naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of item_history_list, one saved record in a history list.
 */
public final class ItemHistoryListBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view class sits under anchor_view passes bind; the other
   * four must match their declared widget types.
   */
  @NonNull
  public final View anchorView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Public and unchecked: views passed here skip the id lookups that bind performs.
   */
  public ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull View anchorView, @NonNull LinearLayout itemLayout, @NonNull Button moreButton, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.itemLayout = itemLayout;
    this.moreButton = moreButton;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build the root's layout params from parent
    // without adding it; addView then attaches only on request, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view; if
    // anchor_view and item_layout are found but more_button is not, the message names more_button
    // and title_text is never looked up.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryListBinding((LinearLayout) rootView, anchorView, itemLayout, moreButton, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
