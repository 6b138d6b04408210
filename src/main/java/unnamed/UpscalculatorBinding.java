/*
 * View binding for the activity_upscalculator layout. inflate builds the layout and passes it to
 * bind, which finds eleven child views by ID in a fixed order. bind returns a holder with those
 * views and the root. If any lookup fails, bind throws naming the missing ID, so a holder returned
 * by bind has every view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

public final class UpscalculatorBinding {
  /**
   * The inflated root; rootLayout below refers to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from their IDs: exportButton is bt_export_to_excel, and the two reselect
   * buttons are bt_re_select and bt_re_selects.
   */
  @NonNull
  public final TextView exportButton;

  @NonNull
  public final TextView reselectButton;

  @NonNull
  public final TextView reselectsButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout noProgrammeLayout;

  @NonNull
  public final LinearLayout llPreviousNext;

  /**
   * A RelativeLayout, bound from the ll_programme ID.
   */
  @NonNull
  public final RelativeLayout programmeLayout;

  /**
   * Container found by ll_sliding_tab; slidingTab itself is the sliding_tab view.
   */
  @NonNull
  public final LinearLayout slidingTabContainer;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager viewPager;

  public UpscalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView exportButton,
      @NonNull TextView reselectButton, @NonNull TextView reselectsButton, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout noProgrammeLayout, @NonNull LinearLayout llPreviousNext,
      @NonNull RelativeLayout programmeLayout, @NonNull LinearLayout slidingTabContainer,
      @NonNull SlidingTabLayout slidingTab, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.exportButton = exportButton;
    this.reselectButton = reselectButton;
    this.reselectsButton = reselectsButton;
    this.rootLayout = rootLayout;
    this.noProgrammeLayout = noProgrammeLayout;
    this.llPreviousNext = llPreviousNext;
    this.programmeLayout = programmeLayout;
    this.slidingTabContainer = slidingTabContainer;
    this.slidingTab = slidingTab;
    this.title1 = title1;
    this.title2 = title2;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpscalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpscalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upscalculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpscalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, a
    // layout without bt_re_select stops with id equal to R.id.bt_re_select, and the exception
    // names that resource; lookups after the first failure are not tried.
    missingId: {
      id = R.id.bt_export_to_excel;
      TextView exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.bt_re_select;
      TextView reselectButton = ViewBindings.findChildViewById(rootView, id);
      if (reselectButton == null) {
        break missingId;
      }

      id = R.id.bt_re_selects;
      TextView reselectsButton = ViewBindings.findChildViewById(rootView, id);
      if (reselectsButton == null) {
        break missingId;
      }

      // Cast inside the block and before the remaining lookups, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_no_programme;
      LinearLayout noProgrammeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProgrammeLayout == null) {
        break missingId;
      }

      id = R.id.ll_previous_next;
      LinearLayout llPreviousNext = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNext == null) {
        break missingId;
      }

      id = R.id.ll_programme;
      RelativeLayout programmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (programmeLayout == null) {
        break missingId;
      }

      id = R.id.ll_sliding_tab;
      LinearLayout slidingTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and rootLayout with the root view.
      return new UpscalculatorBinding(rootLayout, exportButton, reselectButton,
          reselectsButton, rootLayout, noProgrammeLayout, llPreviousNext, programmeLayout, slidingTabContainer,
          slidingTab, title1, title2, viewPager);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
