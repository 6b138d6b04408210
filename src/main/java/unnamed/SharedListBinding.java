/*
 * Binds the activity_shared_list layout: the root LinearLayout plus a project name TextView, a
 * RecyclerView and a nested LinearLayout with id sharedList. inflate creates the tree and passes
 * its root to bind, which looks the three views up in that order. bind either returns all of them
 * or throws a NullPointerException naming the first id not found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class SharedListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id, unlike rootView, which is the view passed to bind, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout sharedList;

  public SharedListBinding(@NonNull LinearLayout rootView, @NonNull TextView projectName,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout sharedList) {
    this.rootView = rootView;
    this.projectName = projectName;
    this.recyclerView = recyclerView;
    this.sharedList = sharedList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shared_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.project_name;
      // Each lookup's result is cast to the declared type through the generic return, so a view of
      // another class under this id throws ClassCastException rather than being reported missing.
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sharedList;
      LinearLayout sharedList = ViewBindings.findChildViewById(rootView, id);
      if (sharedList == null) {
        break missingId;
      }

      return new SharedListBinding((LinearLayout) rootView, projectName, recyclerView,
          sharedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
