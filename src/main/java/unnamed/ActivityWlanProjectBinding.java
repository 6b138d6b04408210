/*
 * Wraps the activity_wlanproject layout so callers reach its 32 required child views as fields.
 * inflate builds the tree and passes the root to bind, which looks each view up in a fixed order
 * and throws at the first one missing. The constructor receives 31 of those views. bind stores
 * tv_step3 separately in tvStep3 after construction, and that field is the only one that is
 * neither final nor annotated. Every other field is set once and shares the view objects that live
 * in the inflated tree.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * View binding for the activity_wlanproject layout. Every view listed here is required, and bind
 * throws if any one is missing.
 */
public final class ActivityWlanProjectBinding {
  /**
   * Public as well as returned by getRoot. Both give the same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare a Button, or a subclass of it, under bt_next.
   */
  @NonNull
  public final Button btNext;

  /**
   * This field is typed TextView, not Button, despite its bt prefix. The layout's view with this
   * id must be a TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btNext2;

  /**
   * This field is also a TextView despite its bt prefix.
   */
  @NonNull
  public final TextView btReconnect;

  /**
   * imCheck1 to imCheck3 are looked up in bind in numeric order, just before imLine1 and imLine2,
   * so the lowest-numbered missing one is reported first.
   */
  @NonNull
  public final ImageView imCheck1;

  @NonNull
  public final ImageView imCheck2;

  @NonNull
  public final ImageView imCheck3;

  @NonNull
  public final ImageView imLine1;

  @NonNull
  public final ImageView imLine2;

  @NonNull
  public final ImageView imRefresh;

  @NonNull
  public final ImageView imTip;

  /**
   * Typed LinearLayout, so a different container class under ll_check1, ll_check2 or ll_check3
   * fails its cast in bind.
   */
  @NonNull
  public final LinearLayout llCheck1;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final LinearLayout llCheck3;

  @NonNull
  public final LinearLayout llConnectedBt;

  @NonNull
  public final LinearLayout llSlidingTab;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llWifiSuccessfully;

  /**
   * The only RelativeLayout field. A layout change to another container class under
   * rl_bottom_button must also change this type and the lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlBottomButton;

  /**
   * SlidingTabLayout is a custom view. The layout must use exactly this class for the sliding_tab
   * id.
   */
  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvConfigure;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /** Label of the third step, as WLANProjectActivity colours it. */
  public TextView tvStep3;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWifiSuccessfully;

  /**
   * Uses the androidx ViewPager class. The view under R.id.viewPager must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after it has checked every view for null. The argument order must match
   * the call at the end of bind.
   */
  public ActivityWlanProjectBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull TextView btNext2, @NonNull TextView btReconnect, @NonNull ImageView imCheck1,
      @NonNull ImageView imCheck2, @NonNull ImageView imCheck3, @NonNull ImageView imLine1,
      @NonNull ImageView imLine2, @NonNull ImageView imRefresh, @NonNull ImageView imTip,
      @NonNull LinearLayout llCheck1, @NonNull LinearLayout llCheck2,
      @NonNull LinearLayout llCheck3, @NonNull LinearLayout llConnectedBt,
      @NonNull LinearLayout llSlidingTab, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull LinearLayout llWifiSuccessfully, @NonNull RelativeLayout rlBottomButton,
      @NonNull SlidingTabLayout slidingTab, @NonNull TextView tvConfigure,
      @NonNull TextView tvConnectionStatus, @NonNull TextView tvOne, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvText2, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvWifiSuccessfully,
      @NonNull ViewPager viewPager) {
    // Stores each argument unchanged. tvStep3 is not a parameter, so it is still null when the
    // constructor returns and stays null for any instance not created through bind.
    this.rootView = rootView;
    this.btNext = btNext;
    this.btNext2 = btNext2;
    this.btReconnect = btReconnect;
    this.imCheck1 = imCheck1;
    this.imCheck2 = imCheck2;
    this.imCheck3 = imCheck3;
    this.imLine1 = imLine1;
    this.imLine2 = imLine2;
    this.imRefresh = imRefresh;
    this.imTip = imTip;
    this.llCheck1 = llCheck1;
    this.llCheck2 = llCheck2;
    this.llCheck3 = llCheck3;
    this.llConnectedBt = llConnectedBt;
    this.llSlidingTab = llSlidingTab;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llWifiSuccessfully = llWifiSuccessfully;
    this.rlBottomButton = rlBottomButton;
    this.slidingTab = slidingTab;
    this.tvConfigure = tvConfigure;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvOne = tvOne;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvText2 = tvText2;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvWifiSuccessfully = tvWifiSuccessfully;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static ActivityWlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params from a ViewGroup, so the
    // returned root carries none until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlanProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so the inflated root is
    // returned rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wlanproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when attachToParent is true and a view is missing, the root is
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWlanProjectBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule is met because each lookup stores id before it can break, so
    // the throw always reads a set value.
    int id;
    // Views are looked up in a fixed order, and the first one missing leaves its id in id. That
    // id's resource name goes into the exception, so only the first missing view is reported even
    // if several are absent. A view found under the right id but of another class throws
    // ClassCastException at its cast rather than this exception.
    missingId: {
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_next2;
      // Button extends TextView, so a Button declared under bt_next2 still passes this lookup.
      // Only a view that is not a TextView at all fails the cast.
      TextView btNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btNext2 == null) {
        break missingId;
      }

      id = R.id.bt_reconnect;
      TextView btReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btReconnect == null) {
        break missingId;
      }

      id = R.id.im_check1;
      ImageView imCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck1 == null) {
        break missingId;
      }

      id = R.id.im_check2;
      ImageView imCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck2 == null) {
        break missingId;
      }

      id = R.id.im_check3;
      ImageView imCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck3 == null) {
        break missingId;
      }

      id = R.id.im_line1;
      ImageView imLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imLine1 == null) {
        break missingId;
      }

      id = R.id.im_line2;
      ImageView imLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imLine2 == null) {
        break missingId;
      }

      id = R.id.im_refresh;
      ImageView imRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imRefresh == null) {
        break missingId;
      }

      id = R.id.im_tip;
      ImageView imTip = ViewBindings.findChildViewById(rootView, id);
      if (imTip == null) {
        break missingId;
      }

      id = R.id.ll_check1;
      LinearLayout llCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck1 == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_check3;
      LinearLayout llCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck3 == null) {
        break missingId;
      }

      id = R.id.ll_connected_bt;
      LinearLayout llConnectedBt = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedBt == null) {
        break missingId;
      }

      id = R.id.ll_sliding_tab;
      LinearLayout llSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingTab == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_successfully;
      LinearLayout llWifiSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSuccessfully == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      // The lookup's cast checks the class at run time. If the layout declares a plain
      // LinearLayout under sliding_tab, this throws ClassCastException.
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tv_configure;
      TextView tvConfigure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigure == null) {
        break missingId;
      }

      id = R.id.tv_connection_status;
      TextView tvConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_wifi_successfully;
      TextView tvWifiSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSuccessfully == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is the last view passed to the constructor. Adding a view after it also means
      // adding a parameter at the end of the constructor.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. When adding a view, extend the field
      // list, the constructor and this call in the same order.
      id = R.id.tv_step3;
      // tv_step3 is checked after every other view. Worked example: if the layout lacks both
      // viewPager and tv_step3, the break at viewPager fires first and the exception names
      // viewPager.
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter order, not the order of the lookups
      // above, and tvStep3 is left out.
      ActivityWlanProjectBinding binding = new ActivityWlanProjectBinding((LinearLayout) rootView, btNext, btNext2, btReconnect,
          imCheck1, imCheck2, imCheck3, imLine1, imLine2, imRefresh, imTip, llCheck1, llCheck2,
          llCheck3, llConnectedBt, llSlidingTab, llStep1, llStep2, llStep3, llWifiSuccessfully,
          rlBottomButton, slidingTab, tvConfigure, tvConnectionStatus, tvOne, tvStep1, tvStep2,
          tvText2, tvThree, tvTwo, tvWifiSuccessfully, viewPager);
      // Set before the binding is returned, so any binding bind returns has a non-null tvStep3.
      // The field is not final, though, and any code holding the binding can later replace it.
      binding.tvStep3 = tvStep3;
      return binding;
    }
    // Worked example: if every view before tv_one exists but tv_one does not, id equals
    // R.id.tv_one, and the message ends in id/tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through both inflate overloads to their caller without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
