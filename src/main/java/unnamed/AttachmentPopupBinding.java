/*
 * Wraps popup_dialog_right with typed fields for its five buttons, a recycler list, a name input
 * and one plain view. Unlike the bindings whose constructor and root are public, both are private
 * here. bind is the only way to get an instance, and it resolves all eight children first,
 * throwing with the missing view's resource name if one is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds popup_dialog_right.
 */
public final class AttachmentPopupBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * A plain View taken from the layout. The binding attaches no behavior to it.
   */
  @NonNull
  public final View noOpView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button renameButton;

  @NonNull
  public final Button uploadImagesButton;

  @NonNull
  public final Button uploadVideoButton;

  @NonNull
  public final EditText nameInput;

  /**
   * Private, so every instance passes through bind's eight lookups before it exists.
   */
  private AttachmentPopupBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull View noOpView, @NonNull Button dismissButton, @NonNull RecyclerView recyclerView, @NonNull Button renameButton, @NonNull Button uploadImagesButton, @NonNull Button uploadVideoButton, @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.noOpView = noOpView;
    this.dismissButton = dismissButton;
    this.recyclerView = recyclerView;
    this.renameButton = renameButton;
    this.uploadImagesButton = uploadImagesButton;
    this.uploadVideoButton = uploadVideoButton;
    this.nameInput = nameInput;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from no container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached. Attachment happens only through
    // addView below.
    View root = inflater.inflate(R.layout.popup_dialog_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the failing view.
    int id;
    // Each null result breaks to the throw below. The return inside runs only when all eight
    // lookups succeed, checked in field order.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.no_op_view;
      View noOpView = ViewBindings.findChildViewById(rootView, id);
      if (noOpView == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rename_button;
      Button renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.upload_images_button;
      Button uploadImagesButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesButton == null) {
        break missingId;
      }

      id = R.id.upload_video_button;
      Button uploadVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      return new AttachmentPopupBinding((LinearLayout) rootView, closeButton, noOpView, dismissButton, recyclerView, renameButton, uploadImagesButton, uploadVideoButton, nameInput);
    }
    // Builds the message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
