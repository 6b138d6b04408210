/*
 * Holds typed references for the item_points_details layout: a LinearLayout root with four
 * TextViews and a nested LinearLayout. Both inflate overloads and direct callers go through bind.
 * bind fetches tv_time, tv_points, tv_source, sn_layout and tv_sn in that order and throws on the
 * first one that is absent. The class does not implement ViewBinding, so getRoot is declared on
 * this type alone.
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
 * Binds item_points_details.
 */
public final class ItemPointsDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSource;

  /**
   * snLayout and tvSn are bound separately. bind requires both to exist in every inflated row,
   * whatever their visibility, because lookup by id does not depend on visibility.
   */
  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView tvSn;

  private ItemPointsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvPoints, @NonNull TextView tvSource, @NonNull LinearLayout snLayout, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvPoints = tvPoints;
    this.tvSource = tvSource;
    this.snLayout = snLayout;
    this.tvSn = tvSn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards so that bind gets the new root, not parent.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a null result breaks out with id still set. Example: a
    // layout without sn_layout reports sn_layout and never searches for tv_sn.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.sn_layout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new ItemPointsDetailsBinding((LinearLayout) rootView, tvTime, tvPoints, tvSource, snLayout, tvSn);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
