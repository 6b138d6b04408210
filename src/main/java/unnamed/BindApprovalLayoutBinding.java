/*
 * Holds typed references to the four views of the approval layout. Both inflate overloads inflate
 * R.layout.activity_bind_approval without attaching it, add it to the parent only when asked, and
 * then pass the root to bind. bind looks up each required child by ID and builds the binding only
 * when all four are found. Otherwise it throws, naming the first ID that was missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class BindApprovalLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final Button sendInvitation;

  public BindApprovalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull EditText email, @NonNull TextView errorTip, @NonNull Button sendInvitation) {
    this.rootView = rootView;
    this.clear = clear;
    this.email = email;
    this.errorTip = errorTip;
    this.sendInvitation = sendInvitation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the view is added
    // explicitly below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindApprovalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that was not
    // found. For example, if email is absent, id is R.id.email and the message names that
    // resource.
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.send_invitation;
      Button sendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (sendInvitation == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new BindApprovalLayoutBinding((LinearLayout) rootView, clear, email, errorTip,
          sendInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
