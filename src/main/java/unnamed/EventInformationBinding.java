/*
 * Holds typed references to the seven views of the event information layout. The inflate overloads
 * inflate R.layout.activity_event_information unattached, optionally add it to the parent, and
 * then call bind. bind resolves every required child by ID in a fixed order and throws on the
 * first one that is missing. The binding is only constructed once all seven have been found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class EventInformationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvEventAction;

  public EventInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPictures, @NonNull ImageView ivCover, @NonNull View line,
      @NonNull TextView tvArea, @NonNull TextView tvTitle,
      @NonNull TextView tvTime, @NonNull TextView tvEventAction) {
    this.rootView = rootView;
    this.rvPictures = rvPictures;
    this.ivCover = ivCover;
    this.line = line;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvEventAction = tvEventAction;
  }

  /**
   * Unlike the approval binding's getRoot, this accessor is named getRootView; both return the
   * bound LinearLayout root.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static EventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_event_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the view that was not
    // found. If tv_event_time is missing, for example, the message reports that ID.
    missingId: {
      // Field names differ from resource IDs: detail_map fills rvPictures, img_event fills
      // ivCover, tv_event_address fills tvArea, tv_event_name fills tvTitle, and tv_participate
      // fills tvEventAction. Search by ID when editing the layout.
      id = R.id.detail_map;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View, so any widget type with this ID satisfies the binding.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_event_address;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvEventAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEventAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EventInformationBinding((LinearLayout) rootView, rvPictures, ivCover, line,
          tvArea, tvTitle, tvTime, tvEventAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
