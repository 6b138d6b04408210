/*
 * Inflates activity_points_details and binds its divider View, RecyclerView and SmartRefreshLayout
 * together with the root LinearLayout. inflate never attaches during inflation; it adds the root
 * to the parent only when asked, then calls bind. bind looks each id up in turn and throws a
 * NullPointerException naming the first one not found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calravex.cloud.R;

public final class PointsDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView pointsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public PointsDetailsBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView pointsList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.line = line;
    this.pointsList = pointsList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The only root accessor here is named getRootView rather than getRoot.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's own layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so that a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The RecyclerView's id is points_details_list_view, bound to the field pointsList.
      id = R.id.points_details_list_view;
      RecyclerView pointsList = ViewBindings.findChildViewById(rootView, id);
      if (pointsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PointsDetailsBinding((LinearLayout) rootView, line, pointsList,
          refreshLayout);
    }
    // getResourceName gives the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
