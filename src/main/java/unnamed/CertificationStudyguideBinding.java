/*
 * Holds typed references to three child views of the activity_certification_studyguide layout,
 * whose root is a RelativeLayout. The inflate overloads create the layout and hand its root to
 * bind, which looks up each child by id and fails on the first one that is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class CertificationStudyguideBinding {
  public final RelativeLayout rootView;

  public final ImageView ivBack;

  public final TextView tvClose;

  public final TextView btnStartExam;

  public CertificationStudyguideBinding(RelativeLayout rootView,
      ImageView ivBack, TextView tvClose,
      TextView btnStartExam) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvClose = tvClose;
    this.btnStartExam = btnStartExam;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CertificationStudyguideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CertificationStudyguideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind gets the right view. The root is then added by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certification_studyguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CertificationStudyguideBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the exception message.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_offline_entrance;
      TextView btnStartExam = ViewBindings.findChildViewById(rootView, id);
      if (btnStartExam == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CertificationStudyguideBinding((RelativeLayout) rootView, ivBack, tvClose,
          btnStartExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
