/*
 * Holds typed references to the thirteen views of the activity_cpe_install layout, whose root is a
 * RelativeLayout. The layout includes a title bar, which gets its own TitleBarBinding. inflate
 * builds the view tree detached, attaches it to the parent only when asked, and then calls bind.
 * bind looks up each child in a fixed order and fails on the first one it cannot find. Callers
 * reach the text fields, the start button and the nested title bar through the final public
 * fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class CpeInstallBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView band;

  @NonNull
  public final LinearLayout bandLayout;

  @NonNull
  public final ImageView cpeBg;

  @NonNull
  public final LinearLayout cpeLayout;

  @NonNull
  public final EditText distanceD1;

  @NonNull
  public final EditText distanceD2;

  @NonNull
  public final EditText highest;

  @NonNull
  public final View line;

  /**
   * This field is bound to the view with id m, not to an id named mUnit.
   */
  @NonNull
  public final TextView mUnit;

  @NonNull
  public final TextView meter;

  @NonNull
  public final Button start;

  /**
   * The included title bar is exposed through its own binding, so its child views are reached
   * through titleBar rather than directly.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  public CpeInstallBinding(@NonNull RelativeLayout rootView, @NonNull TextView band,
      @NonNull LinearLayout bandLayout, @NonNull ImageView cpeBg,
      @NonNull LinearLayout cpeLayout, @NonNull EditText distanceD1, @NonNull EditText distanceD2,
      @NonNull EditText highest, @NonNull View line, @NonNull TextView mUnit,
      @NonNull TextView meter, @NonNull Button start, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.band = band;
    this.bandLayout = bandLayout;
    this.cpeBg = cpeBg;
    this.cpeLayout = cpeLayout;
    this.distanceD1 = distanceD1;
    this.distanceD2 = distanceD2;
    this.highest = highest;
    this.line = line;
    this.mUnit = mUnit;
    this.meter = meter;
    this.start = start;
    this.titleBar = titleBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpeInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. A true attachToParent with a null parent
    // cannot work, because addView is then called on null.
    View root = inflater.inflate(R.layout.activity_cpe_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpeInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields, and the first null one breaks out with id still
    // holding that view's id. For example, if both distance_d2 and start were absent, only
    // distance_d2 would be reported.
    missingId: {
      id = R.id.band;
      TextView band = ViewBindings.findChildViewById(rootView, id);
      if (band == null) {
        break missingId;
      }

      id = R.id.band_layout;
      LinearLayout bandLayout = ViewBindings.findChildViewById(rootView, id);
      if (bandLayout == null) {
        break missingId;
      }

      id = R.id.cpe_bg;
      ImageView cpeBg = ViewBindings.findChildViewById(rootView, id);
      if (cpeBg == null) {
        break missingId;
      }

      id = R.id.cpe_layout;
      LinearLayout cpeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpeLayout == null) {
        break missingId;
      }

      id = R.id.distance_d1;
      EditText distanceD1 = ViewBindings.findChildViewById(rootView, id);
      if (distanceD1 == null) {
        break missingId;
      }

      id = R.id.distance_d2;
      EditText distanceD2 = ViewBindings.findChildViewById(rootView, id);
      if (distanceD2 == null) {
        break missingId;
      }

      id = R.id.highest;
      EditText highest = ViewBindings.findChildViewById(rootView, id);
      if (highest == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.m;
      // This lookup uses the id m; the result is stored as mUnit.
      TextView mUnit = ViewBindings.findChildViewById(rootView, id);
      if (mUnit == null) {
        break missingId;
      }

      id = R.id.meter;
      TextView meter = ViewBindings.findChildViewById(rootView, id);
      if (meter == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar view is first looked up as a plain View and only then wrapped by
      // TitleBarBinding.bind. That inner bind applies its own checks to the title bar's children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Casting to RelativeLayout requires that type as the layout root; any other root type
      // throws ClassCastException.
      return new CpeInstallBinding((RelativeLayout) rootView, band, bandLayout, cpeBg, cpeLayout,
          distanceD1, distanceD2, highest, line, mUnit, meter, start, binding_titleBar);
    }
    // The numeric id kept by the failed step is turned into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
