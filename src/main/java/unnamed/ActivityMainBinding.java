/*
 * Binds the activity_main layout to typed view fields. Either inflate overload builds the view
 * tree and may add it to a parent, then passes the root to bind. bind looks up sixteen child views
 * by ID in a fixed order inside a labeled block. The first lookup that returns null jumps out, and
 * that view's resource name goes into the thrown exception. Callers then read the views through
 * the public final fields or getRoot.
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

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

public final class ActivityMainBinding {
  /**
   * The inflated root itself, cast to RelativeLayout in bind, and the value getRoot returns.
   */
  public final RelativeLayout rootView;

  public final ImageView imProject;

  public final LottieAnimationView lavHome;

  public final LottieAnimationView lavMy;

  public final LottieAnimationView lavSale;

  public final LottieAnimationView lavTraining;

  public final LinearLayout llHome;

  public final LinearLayout llMy;

  public final LinearLayout llProject;

  public final LinearLayout llSale;

  public final LinearLayout llTraining;

  public final RelativeLayout rlTab;

  public final TextView tvHome;

  public final TextView tvMy;

  public final TextView tvSale;

  public final TextView tvTraining;

  public final ViewPager2 vpFragment;

  /**
   * Stores the references as given, with no null checks; bind only calls this after every lookup
   * has succeeded.
   */
  public ActivityMainBinding(RelativeLayout rootView, ImageView imProject,
      LottieAnimationView lavHome, LottieAnimationView lavMy,
      LottieAnimationView lavSale, LottieAnimationView lavTraining,
      LinearLayout llHome, LinearLayout llMy, LinearLayout llProject,
      LinearLayout llSale, LinearLayout llTraining,
      RelativeLayout rlTab, TextView tvHome, TextView tvMy,
      TextView tvSale, TextView tvTraining, ViewPager2 vpFragment) {
    this.rootView = rootView;
    this.imProject = imProject;
    this.lavHome = lavHome;
    this.lavMy = lavMy;
    this.lavSale = lavSale;
    this.lavTraining = lavTraining;
    this.llHome = llHome;
    this.llMy = llMy;
    this.llProject = llProject;
    this.llSale = llSale;
    this.llTraining = llTraining;
    this.rlTab = rlTab;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvSale = tvSale;
    this.tvTraining = tvTraining;
    this.vpFragment = vpFragment;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching happens on the next lines so the
    // root is added at most once. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the cast on return fails with
   * ClassCastException, and every ID below must exist beneath it.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every null check breaks to the code after this block, which is the only way to reach the
    // throw; a full pass returns from inside.
    missingId: {
      id = R.id.im_project;
      // The lookup searches beneath rootView, so a view is found only where the layout nests it
      // under the root.
      ImageView imProject = ViewBindings.findChildViewById(rootView, id);
      if (imProject == null) {
        break missingId;
      }

      id = R.id.lav_home;
      LottieAnimationView lavHome = ViewBindings.findChildViewById(rootView, id);
      if (lavHome == null) {
        break missingId;
      }

      id = R.id.lav_my;
      LottieAnimationView lavMy = ViewBindings.findChildViewById(rootView, id);
      if (lavMy == null) {
        break missingId;
      }

      id = R.id.lav_sale;
      LottieAnimationView lavSale = ViewBindings.findChildViewById(rootView, id);
      if (lavSale == null) {
        break missingId;
      }

      id = R.id.lav_training;
      LottieAnimationView lavTraining = ViewBindings.findChildViewById(rootView, id);
      if (lavTraining == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_training;
      LinearLayout llTraining = ViewBindings.findChildViewById(rootView, id);
      if (llTraining == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      // Last lookup; the order decides which ID is reported when several are absent, e.g. with
      // both im_project and vp_fragment missing the message names im_project.
      id = R.id.vp_fragment;
      ViewPager2 vpFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, imProject, lavHome, lavMy, lavSale,
          lavTraining, llHome, llMy, llProject, llSale, llTraining, rlTab, tvHome, tvMy, tvSale,
          tvTraining, vpFragment);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching by type must catch that
    // class; the message is the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
