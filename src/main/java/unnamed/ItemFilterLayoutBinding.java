/*
 * Holds an item_filter_layout group: a TagFlowLayout of tags and a title label under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which finds
 * both children and builds the holder. The public constructor also allows a holder to be built
 * from existing views.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of item_filter_layout, one filter group with its tags.
 */
public final class ItemFilterLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the ID flowlayout, so renaming that ID in the layout would make bind throw.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView titleText;

  public ItemFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the row root as the return value; addView follows only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemFilterLayoutBinding((LinearLayout) rootView, flowLayout, titleText);
    }
    // Reports the ID that was being looked up when the block was left, checking flowlayout first,
    // then title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
