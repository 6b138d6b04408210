/*
 * Holds the views of the fragment_sale_fore_comparison layout: a LinearLayout root and a nested
 * ContentBinding built from the child with ID refresh_layout. inflate creates the layout and
 * passes it to bind, which finds that child and binds it. If the child is missing, bind throws a
 * NullPointerException naming the ID.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

public final class FragmentSaleForeComparisonBinding {
  public final LinearLayout rootView;

  public final ContentBinding refreshLayout;

  public FragmentSaleForeComparisonBinding(LinearLayout rootView,
      ContentBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSaleForeComparisonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSaleForeComparisonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new view itself while parent still
    // supplies layout parameters. Attaching is then done by hand, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.fragment_sale_fore_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSaleForeComparisonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      ContentBinding binding_refreshLayout = ContentBinding.bind(refreshLayout);

      return new FragmentSaleForeComparisonBinding((LinearLayout) rootView,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
