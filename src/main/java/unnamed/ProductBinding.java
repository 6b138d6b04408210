/*
 * Binds the fragment_product layout to 19 typed child views under a RelativeLayout root. These
 * include text views, RelativeLayout and LinearLayout containers, two LottieAnimationViews, a
 * SlidingTabLayout and a ViewPager. inflate creates the tree and passes it to bind. bind searches
 * for each view by id in a fixed order and returns a binding only when every one is found;
 * otherwise it throws, naming the first missing id.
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

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

public final class ProductBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout; bind casts the passed view to that
   * type.
   */
  public final RelativeLayout rootView;

  public final LinearLayout llAddvsTwoButton;

  public final TextView tvAiBom;

  public final RelativeLayout rlAiBom;

  public final TextView tvBom;

  public final RelativeLayout rlBom;

  public final TextView tvCancel;

  public final TextView tvCartCount;

  /**
   * Both animation views are required: bind fails if either lav_ai_bom or lav_product_vs is absent
   * from the layout.
   */
  public final LottieAnimationView lavAiBom;

  public final LottieAnimationView lavProductVs;

  public final LinearLayout llSlidingTab;

  public final LinearLayout llTop;

  public final LinearLayout pageLayout;

  public final TextView tvProductVs;

  public final TextView tvSearch;

  public final LinearLayout llSearch;

  public final SlidingTabLayout slidingTab;

  public final ViewPager viewPager;

  public final ImageView ivVs;

  public final RelativeLayout rlVs;

  /**
   * Stores every reference unchecked; only instances made by bind are known to have all 19 child
   * views present.
   */
  public ProductBinding(RelativeLayout rootView, LinearLayout llAddvsTwoButton, TextView tvAiBom,
      RelativeLayout rlAiBom, TextView tvBom, RelativeLayout rlBom, TextView tvCancel,
      TextView tvCartCount, LottieAnimationView lavAiBom, LottieAnimationView lavProductVs,
      LinearLayout llSlidingTab, LinearLayout llTop, LinearLayout pageLayout, TextView tvProductVs,
      TextView tvSearch, LinearLayout llSearch, SlidingTabLayout slidingTab, ViewPager viewPager,
      ImageView ivVs, RelativeLayout rlVs) {
    this.rootView = rootView;
    this.llAddvsTwoButton = llAddvsTwoButton;
    this.tvAiBom = tvAiBom;
    this.rlAiBom = rlAiBom;
    this.tvBom = tvBom;
    this.rlBom = rlBom;
    this.tvCancel = tvCancel;
    this.tvCartCount = tvCartCount;
    this.lavAiBom = lavAiBom;
    this.lavProductVs = lavProductVs;
    this.llSlidingTab = llSlidingTab;
    this.llTop = llTop;
    this.pageLayout = pageLayout;
    this.tvProductVs = tvProductVs;
    this.tvSearch = tvSearch;
    this.llSearch = llSearch;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
    this.ivVs = ivVs;
    this.rlVs = rlVs;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProductBinding inflate(LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductBinding bind(View rootView) {
    int id;
    // Each step writes id before its search and breaks out on a null. The message after the block
    // therefore always names the first missing view. For example, a layout lacking both cancel and
    // viewPager reports cancel, since it is searched earlier.
    missingId: {
      // The field and id names differ for several views, as here: llAddvsTwoButton comes from
      // addvs_two_button_layout. Keep the ids below in step with the layout file.
      id = R.id.addvs_two_button_layout;
      LinearLayout llAddvsTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llAddvsTwoButton == null) {
        break missingId;
      }

      id = R.id.ai_bom;
      TextView tvAiBom = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBom == null) {
        break missingId;
      }

      id = R.id.ai_bom_layout;
      RelativeLayout rlAiBom = ViewBindings.findChildViewById(rootView, id);
      if (rlAiBom == null) {
        break missingId;
      }

      id = R.id.bom;
      TextView tvBom = ViewBindings.findChildViewById(rootView, id);
      if (tvBom == null) {
        break missingId;
      }

      id = R.id.bom_layout;
      RelativeLayout rlBom = ViewBindings.findChildViewById(rootView, id);
      if (rlBom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.lav_ai_bom;
      LottieAnimationView lavAiBom = ViewBindings.findChildViewById(rootView, id);
      if (lavAiBom == null) {
        break missingId;
      }

      id = R.id.lav_product_vs;
      LottieAnimationView lavProductVs = ViewBindings.findChildViewById(rootView, id);
      if (lavProductVs == null) {
        break missingId;
      }

      id = R.id.ll_sliding_tab;
      LinearLayout llSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingTab == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.page_layout;
      LinearLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.product_vs;
      TextView tvProductVs = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVs == null) {
        break missingId;
      }

      id = R.id.search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The tab layout and the ViewPager are found independently; bind does not link them, so any
      // pairing is left to the caller.
      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.vs_layout;
      RelativeLayout rlVs = ViewBindings.findChildViewById(rootView, id);
      if (rlVs == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise a
      // ClassCastException is thrown even though all lookups passed.
      return new ProductBinding((RelativeLayout) rootView, llAddvsTwoButton, tvAiBom, rlAiBom,
          tvBom, rlBom, tvCancel, tvCartCount, lavAiBom, lavProductVs, llSlidingTab, llTop,
          pageLayout, tvProductVs, tvSearch, llSearch, slidingTab, viewPager, ivVs, rlVs);
    }
    // getResourceName turns the failing int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
