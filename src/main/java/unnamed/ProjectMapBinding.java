/*
 * Inflates activity_project_map and wraps its root with direct references to the search field and
 * the add button. inflate builds the view tree and then calls bind. bind looks up each required
 * view by id and throws a NullPointerException naming the first one it cannot find, so a binding
 * returned by bind always holds both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_project_map.
 */
public final class ProjectMapBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Button addButton;

  public ProjectMapBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEdit, @NonNull Button addButton) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.addButton = addButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The view is added explicitly below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_project_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view; for
    // example, a missing add_button leaves id at R.id.add_button for the message below.
    missingId: {
      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new ProjectMapBinding((LinearLayout) rootView, searchEdit, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
