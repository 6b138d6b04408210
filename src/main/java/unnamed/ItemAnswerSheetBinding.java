/*
 * Gives typed access to the two required children of the item_answer_sheet layout, a number label
 * and an item view, so callers do not repeat lookups. Both inflate overloads create the view tree
 * and pass its root to bind, which finds each child in turn and only then builds the holder. bind
 * also works on a view inflated elsewhere.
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
 * Binds item_answer_sheet.
 */
public final class ItemAnswerSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View layoutItem;

  private ItemAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber, @NonNull View layoutItem) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.layoutItem = layoutItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the returned root is the layout itself rather than the
    // parent. When attachToParent is true the parent must be non-null, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.layout_item;
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      return new ItemAnswerSheetBinding((LinearLayout) rootView, tvNumber, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
