/*
 * Binds the activity_invitation_details layout to eight typed child views under a LinearLayout
 * root: two images, one RelativeLayout and five text views. inflate builds the tree and hands it
 * to bind, and bind alone serves a tree inflated elsewhere. Either way, a binding is returned only
 * once all eight lookups succeed.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class InvitationDetailsBinding {
  public final LinearLayout rootView;

  public final ImageView ivLetter;

  public final ImageView ivClose;

  public final RelativeLayout layoutInvitation;

  public final TextView tvName;

  public final TextView tvPlace;

  public final TextView tvTime;

  public final TextView tvTimeLogo;

  public final TextView tvTitle;

  public InvitationDetailsBinding(LinearLayout rootView, ImageView ivLetter,
      ImageView ivClose, RelativeLayout layoutInvitation, TextView tvName, TextView tvPlace,
      TextView tvTime, TextView tvTimeLogo, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLetter = ivLetter;
    this.ivClose = ivClose;
    this.layoutInvitation = layoutInvitation;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvTimeLogo = tvTimeLogo;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InvitationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvitationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params; it is attached separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvitationDetailsBinding bind(View rootView) {
    int id;
    // The lookups run in the order below and stop at the first miss. If tv_name is absent, for
    // example, id still holds R.id.tv_name and the place, time and title views are never searched.
    missingId: {
      id = R.id.imgInvitation;
      ImageView ivLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivLetter == null) {
        break missingId;
      }

      // Field names and ids differ here: ivClose comes from iv_title_left and layoutInvitation
      // from mergerStatus. Edit the layout by id, not by field name.
      id = R.id.iv_title_left;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      RelativeLayout layoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_logo;
      TextView tvTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new InvitationDetailsBinding((LinearLayout) rootView, ivLetter, ivClose,
          layoutInvitation, tvName, tvPlace, tvTime, tvTimeLogo, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
