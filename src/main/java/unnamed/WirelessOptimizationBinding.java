/*
 * Binds the wireless optimisation screen's layout to typed view fields. inflate builds the view
 * tree from activity_wireless_optimizatio and hands it to bind, which looks up each required child
 * by id in a fixed order and builds the binding. If any child is not found, bind throws a
 * NullPointerException naming the first missing id. The constructor takes every view except
 * ivClose, which bind assigns afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

public final class WirelessOptimizationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mergerStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button run;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final LinearLayout startNow;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /** Closes the screen from the optimisation-in-progress view. */
  public ImageView ivClose;

  /**
   * ivClose is not a parameter, so a binding built here directly leaves it null until assigned,
   * while one made by bind always has it set.
   */
  public WirelessOptimizationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView center, @NonNull ImageView history, @NonNull ImageView icon,
      @NonNull RelativeLayout mergerStatus, @NonNull ProgressBar progress, @NonNull Button run,
      @NonNull SlidingTabLayout slidingTab, @NonNull LinearLayout startNow,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.center = center;
    this.history = history;
    this.icon = icon;
    this.mergerStatus = mergerStatus;
    this.progress = progress;
    this.run = run;
    this.slidingTab = slidingTab;
    this.startNow = startNow;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static WirelessOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WirelessOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wireless_optimizatio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WirelessOptimizationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break id names the view that was missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      RelativeLayout mergerStatus = ViewBindings.findChildViewById(rootView, id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.run;
      Button run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.start_now;
      LinearLayout startNow = ViewBindings.findChildViewById(rootView, id);
      if (startNow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // iv_close is required as well, so a layout lacking only this view still fails the whole
      // bind.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      WirelessOptimizationBinding binding = new WirelessOptimizationBinding((RelativeLayout) rootView, back, center, history,
          icon, mergerStatus, progress, run, slidingTab, startNow, tabLayout, viewPager);
      binding.ivClose = ivClose;
      return binding;
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
