/*
 * Inflates fragment_read_alarm, whose root LinearLayout contains a view with id content that is
 * itself bound through ContentBinding. bind finds that view and wraps it. If the view is missing,
 * bind throws a NullPointerException with its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of fragment_read_alarm.
 */
public final class ReadAlarmBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBinding content;

  /**
   * Public and unchecked, so a caller can build the binding from existing views without going
   * through bind.
   */
  public ReadAlarmBinding(@NonNull LinearLayout rootView, @NonNull ContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent adds the root here and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_read_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The found view is passed to ContentBinding.bind, and the root must be a LinearLayout for
      // the cast to succeed.
      return new ReadAlarmBinding((LinearLayout) rootView, ContentBinding.bind(content));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
