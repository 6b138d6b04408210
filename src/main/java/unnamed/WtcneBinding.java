/*
 * Holds typed references to the views of activity_wtcne: a back view, a title, a greeting text, a
 * certificate image and a save button, under a LinearLayout root. inflate builds the layout and
 * calls bind. bind checks each required id in turn and returns a binding only when every view is
 * present; otherwise it throws with the name of the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_wtcne.
 */
public final class WtcneBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget under that id is accepted.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDear;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final Button btnSave;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private WtcneBinding(@NonNull LinearLayout rootView, @NonNull View ivBack, @NonNull TextView tvTitle, @NonNull TextView tvDear, @NonNull ImageView ivCertificate, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvDear = tvDear;
    this.ivCertificate = ivCertificate;
    this.btnSave = btnSave;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtcneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtcneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked. A null parent with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wtcne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtcneBinding bind(@NonNull View rootView) {
    // The id last tried. When a lookup fails, this is the id reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, only the first one in this
      // sequence is named.
      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_dear;
      TextView tvDear = ViewBindings.findChildViewById(rootView, id);
      if (tvDear == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new WtcneBinding((LinearLayout) rootView, ivBack, tvTitle, tvDear, ivCertificate, btnSave);
    }
    // getResourceName gives a readable package:type/entry name instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
