/*
 * Inflates or wraps activity_event_list and holds its LinearLayout root plus three required
 * children, all typed as plain View. Both inflate overloads end in bind, which checks ivBack,
 * layout_my_event and layout_my_invitation_letter in that order and throws at the first absent
 * one. The root accessor here is named getRootView.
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
 * Binds activity_event_list.
 */
public final class ActivityEventListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final View layoutMyEvent;

  @NonNull
  public final View layoutMyInvitationLetter;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityEventListBinding(@NonNull LinearLayout rootView, @NonNull View ivBack, @NonNull View layoutMyEvent, @NonNull View layoutMyInvitationLetter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutMyEvent = layoutMyEvent;
    this.layoutMyInvitationLetter = layoutMyInvitationLetter;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params only; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it is the id that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_my_event;
      View layoutMyEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyEvent == null) {
        break missingId;
      }

      id = R.id.layout_my_invitation_letter;
      View layoutMyInvitationLetter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyInvitationLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEventListBinding((LinearLayout) rootView, ivBack, layoutMyEvent, layoutMyInvitationLetter);
    }
    // E.g. a name ending in id/layout_my_event when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
