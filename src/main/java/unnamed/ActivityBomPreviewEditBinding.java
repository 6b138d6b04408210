/*
 * Inflates or wraps the activity_bom_preview_edit layout and holds its LinearLayout root plus
 * three required children: preview and update as plain Views, and a RecyclerView. Both inflate
 * overloads end in bind, which looks up each id in order and either builds the holder or throws
 * naming the first absent id, so a built instance has no null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_bom_preview_edit.
 */
public final class ActivityBomPreviewEditBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View preview;

  @NonNull
  public final View update;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBomPreviewEditBinding(@NonNull LinearLayout rootView, @NonNull View preview, @NonNull View update, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.preview = preview;
    this.update = update;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBomPreviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBomPreviewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so matching layout params are made; attaching is done by hand below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bom_preview_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBomPreviewEditBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.preview;
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.update;
      View update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBomPreviewEditBinding((LinearLayout) rootView, preview, update, recyclerView);
    }
    // getResourceName gives a package:type/name string, e.g. one ending in id/update when only
    // update is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
