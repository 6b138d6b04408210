/*
 * Wraps the views of the activity_message_center layout. inflate builds the layout and hands its
 * root to bind, which looks up six required child views by id and stores them with the root in
 * final fields. A missing view stops binding with a NullPointerException naming its resource, so a
 * caller gets either every field filled or no binding at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_message_center.
 */
public final class MessageCenterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final LinearLayout alarmLayout;

  @NonNull
  public final TextView alarmBadgeView;

  @NonNull
  public final LinearLayout partnershipLayout;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView boxCountText;

  /**
   * Public, so code outside bind may build one from views it already holds; nothing is checked
   * here and the fields take the arguments as given.
   */
  public MessageCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout requestLayout, @NonNull LinearLayout alarmLayout, @NonNull TextView alarmBadgeView, @NonNull LinearLayout partnershipLayout, @NonNull View dotView, @NonNull TextView boxCountText) {
    this.rootView = rootView;
    this.requestLayout = requestLayout;
    this.alarmLayout = alarmLayout;
    this.alarmBadgeView = alarmBadgeView;
    this.partnershipLayout = partnershipLayout;
    this.dotView = dotView;
    this.boxCountText = boxCountText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. The parent still supplies layout params, and attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup being tried, so a break leaves it naming the absent view. The
    // lookups run in the order written here, and the first missing one is the one reported.
    missingId: {
      id = R.id.request_layout;
      LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.id.alarm_layout;
      LinearLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarm_badge_view;
      TextView alarmBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (alarmBadgeView == null) {
        break missingId;
      }

      id = R.id.partnership_layout;
      LinearLayout partnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnershipLayout == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.box_count_text;
      TextView boxCountText = ViewBindings.findChildViewById(rootView, id);
      if (boxCountText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root throws
      // ClassCastException here.
      return new MessageCenterBinding((LinearLayout) rootView, requestLayout, alarmLayout, alarmBadgeView, partnershipLayout, dotView, boxCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
