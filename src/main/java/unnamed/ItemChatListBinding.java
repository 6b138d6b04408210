/*
 * Wraps item_chat_list, exposing a category label, a divider, two indicator views, an item
 * container and a content label. Both inflate overloads funnel into bind, which looks up each of
 * the six children in declaration order. It builds the holder through its private constructor only
 * if every one is present; otherwise it throws, naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_chat_list.
 */
public final class ItemChatListBinding {
  /**
   * Kept private and reachable only through getRoot, which returns the LinearLayout passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View divider;

  @NonNull
  public final View normalIndicator;

  @NonNull
  public final View otherIndicator;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView content;

  private ItemChatListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCategoryName, @NonNull View divider, @NonNull View normalIndicator, @NonNull View otherIndicator, @NonNull LinearLayout itemContainer, @NonNull TextView content) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.divider = divider;
    this.normalIndicator = normalIndicator;
    this.otherIndicator = otherIndicator;
    this.itemContainer = itemContainer;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited early on the first null lookup. Code after the block runs only then,
    // since a full pass returns from inside it.
    missingId: {
      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.normal_indicator;
      View normalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = R.id.other_indicator;
      View otherIndicator = ViewBindings.findChildViewById(rootView, id);
      if (otherIndicator == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ItemChatListBinding((LinearLayout) rootView, tvCategoryName, divider, normalIndicator, otherIndicator, itemContainer, content);
    }
    // Builds the message from the last ID assigned. For example, a missing content view gives a
    // name ending in id/content after all five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
