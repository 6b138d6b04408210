/*
 * Wraps item_detailed_list, exposing reply name, content and time labels, an avatar image and an
 * attachments RecyclerView. Both inflate overloads create the tree and hand it to bind. bind looks
 * each child up in order and builds the holder through the private constructor only when all five
 * are present. A missing child ends binding with a NullPointerException naming its ID, so no
 * holder has unset fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_detailed_list.
 */
public final class ItemDetailedListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  private ItemDetailedListBinding(@NonNull LinearLayout rootView, @NonNull TextView replyNameText, @NonNull TextView contentText, @NonNull TextView createTimeText, @NonNull ImageView avatarImage, @NonNull RecyclerView attachmentsRecyclerView) {
    this.rootView = rootView;
    this.replyNameText = replyNameText;
    this.contentText = contentText;
    this.createTimeText = createTimeText;
    this.avatarImage = avatarImage;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout parameters at inflate time. Attaching is a
    // separate addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detailed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailedListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups fixes which ID is reported. If content_text and avatar_image are both
    // absent, content_text is named because it is checked second.
    missingId: {
      id = R.id.reply_name_text;
      TextView replyNameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      // The attachments list is only located; no adapter is set here.
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      return new ItemDetailedListBinding((LinearLayout) rootView, replyNameText, contentText, createTimeText, avatarImage, attachmentsRecyclerView);
    }
    // Resolves the int ID to its resource name, so the message ends with something like
    // package:id/avatar_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
