/*
 * Inflates item_received_medals and holds its root LinearLayout and the medal image. bind requires
 * iv_medal and otherwise throws a NullPointerException with its resource name. The constructor is
 * private, so every instance comes from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_received_medals.
 */
public final class ReceivedMedalsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  private ReceivedMedalsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedMedalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. A true attachToParent adds
    // the root explicitly and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_received_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedMedalsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to R.id.iv_medal, which then names the view in
    // the exception.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      return new ReceivedMedalsBinding((LinearLayout) rootView, ivMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
