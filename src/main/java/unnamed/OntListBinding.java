/*
 * Binds the activity_ont_list layout, whose root is a LinearLayout, to the RecyclerView with id
 * recyclerView. The inflate overloads create the layout, optionally add it to a parent, and pass
 * the root to bind. bind throws a NullPointerException naming the id when the list is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class OntListBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public OntListBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OntListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OntListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ont_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OntListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new OntListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
