/*
 * Gives typed references to every view of the product details screen, found once up front. inflate
 * builds R.layout.activity_product_details and hands its root to bind, which looks up each
 * required child by id in a fixed order and builds the holder only after all are found. The first
 * id that matches no view stops the lookups and throws NullPointerException naming that id's
 * resource, so a holder either has every view or is never created. The title bar child is wrapped
 * in its own TitleBarBinding instead of being held as a raw view.
 */
package unnamed;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Every field is final and set once through the constructor, so a holder stays tied to the single
 * view tree it was bound from; a re-inflated layout needs a new holder.
 */
public final class ProductDetailsBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root element must be that
   * class, or bind fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addBom;

  @NonNull
  public final LinearLayout addBomLayout;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView addVs;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView bom;

  @NonNull
  public final RelativeLayout bomLayout;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final TextView info;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText numEt;

  @NonNull
  public final LinearLayout officialWebsite;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RecyclerView rvBasicInformation;

  /**
   * Not a view but a nested binding made by TitleBarBinding.bind from the view with id title_bar,
   * giving typed access to that bar's children.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView website;

  /**
   * Stores the views as given without checks; only bind guarantees that each one was found in the
   * tree.
   */
  public ProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button addBom,
      @NonNull LinearLayout addBomLayout, @NonNull ImageView addIv,
      @NonNull RelativeLayout addLayout, @NonNull ImageView addVs,
      @NonNull BannerViewPager bannerView, @NonNull TextView bom,
      @NonNull RelativeLayout bomLayout, @NonNull TextView cartCount, @NonNull ImageView flag,
      @NonNull ImageView img, @NonNull IndicatorView indicatorView, @NonNull TextView info,
      @NonNull View line, @NonNull TextView name, @NonNull EditText numEt,
      @NonNull LinearLayout officialWebsite, @NonNull ImageView reduce, @NonNull ImageView right,
      @NonNull RecyclerView rvBasicInformation, @NonNull TitleBarBinding titleBar,
      @NonNull TextView website) {
    this.rootView = rootView;
    this.addBom = addBom;
    this.addBomLayout = addBomLayout;
    this.addIv = addIv;
    this.addLayout = addLayout;
    this.addVs = addVs;
    this.bannerView = bannerView;
    this.bom = bom;
    this.bomLayout = bomLayout;
    this.cartCount = cartCount;
    this.flag = flag;
    this.img = img;
    this.indicatorView = indicatorView;
    this.info = info;
    this.line = line;
    this.name = name;
    this.numEt = numEt;
    this.officialWebsite = officialWebsite;
    this.reduce = reduce;
    this.right = right;
    this.rvBasicInformation = rvBasicInformation;
    this.titleBar = titleBar;
    this.website = website;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a parent only supplies layout params here, and attaching is done
    // by the explicit addView below. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and falling through
    // to the error path after it.
    missingId: {
      id = R.id.add_bom;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view error.
      Button addBom = ViewBindings.findChildViewById(rootView, id);
      if (addBom == null) {
        break missingId;
      }

      id = R.id.add_bom_layout;
      LinearLayout addBomLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBomLayout == null) {
        break missingId;
      }

      id = R.id.addIV;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_layout;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_vs;
      ImageView addVs = ViewBindings.findChildViewById(rootView, id);
      if (addVs == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bom;
      TextView bom = ViewBindings.findChildViewById(rootView, id);
      if (bom == null) {
        break missingId;
      }

      id = R.id.bom_layout;
      RelativeLayout bomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bomLayout == null) {
        break missingId;
      }

      id = R.id.cart_count;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numET;
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      id = R.id.official_website;
      LinearLayout officialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (officialWebsite == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv_basic_information;
      RecyclerView rvBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicInformation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only presence is checked here; the found view is then wrapped by TitleBarBinding.bind
      // before the remaining lookups continue.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. Arguments must follow the constructor's
      // parameter order; several neighbours share a type, such as the ImageViews flag and img, so
      // a swap would still compile.
      return new ProductDetailsBinding((RelativeLayout) rootView, addBom, addBomLayout, addIv,
          addLayout, addVs, bannerView, bom, bomLayout, cartCount, flag, img, indicatorView, info,
          line, name, numEt, officialWebsite, reduce, right, rvBasicInformation, binding_titleBar,
          website);
    }
    // Converts the numeric id into its full resource name in the form package:type/entry, so a
    // missing cart_count is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
