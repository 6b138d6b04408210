/*
 * Binds activity_offline_exam_entrance, a screen with a code input plus scan and confirm buttons.
 * inflate creates the layout, and bind looks up those three views below the root. Either every
 * view is found and stored, or a NullPointerException names the resource of the first one missing.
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
 * Binds activity_offline_exam_entrance.
 */
public final class OfflineExamEntranceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button confirmButton;

  private OfflineExamEntranceBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput, @NonNull Button scanButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.scanButton = scanButton;
    this.confirmButton = confirmButton;
  }

  /**
   * The root is exposed as getRootView. The class does not implement ViewBinding, so it cannot be
   * handed to code that takes a ViewBinding.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OfflineExamEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineExamEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root itself is returned for bind. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_offline_exam_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineExamEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OfflineExamEntranceBinding((LinearLayout) rootView, codeInput, scanButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
