/*
 * Binds the fragment_recommend_bom_edit layout, made of a root LinearLayout and one RecyclerView
 * found by the recycler_view ID. inflate always inflates detached, attaches by hand when asked,
 * then calls bind. bind throws a NullPointerException naming the missing ID if the list is absent,
 * and a ClassCastException if the root is not a LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class FragmentRecommendBomEditBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentRecommendBomEditBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static FragmentRecommendBomEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendBomEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_bom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommendBomEditBinding bind(View rootView) {
    int id;
    // With a single view, the break leads straight to the exception with id still set to
    // R.id.recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRecommendBomEditBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
