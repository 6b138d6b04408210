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

import com.calravex.cloud.R;

/**
 * View binding for activity_event_information. It holds the root and seven child views, all of
 * which must be present, including a RecyclerView and a plain View.
 */
public final class EventInformationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailMap;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvParticipate;

  public EventInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailMap, @NonNull ImageView imgEvent, @NonNull View line,
      @NonNull TextView tvEventAddress, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime, @NonNull TextView tvParticipate) {
    this.rootView = rootView;
    this.detailMap = detailMap;
    this.imgEvent = imgEvent;
    this.line = line;
    this.tvEventAddress = tvEventAddress;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvParticipate = tvParticipate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the view below only on request. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventInformationBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order, and id is set before each search. The first one missing
    // ends the block and is the one reported.
    missingId: {
      id = R.id.detail_map;
      RecyclerView detailMap = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailMap == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.line;
      // line is kept as a plain View with no cast, so a view of any type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_event_address;
      TextView tvEventAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventAddress == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new EventInformationBinding((LinearLayout) rootView, detailMap, imgEvent, line,
          tvEventAddress, tvEventName, tvEventTime, tvParticipate);
    }
    // The message carries the resource name of the first missing view. It is raised as a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
