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

/**
 * View binding for the activity_upscalculator layout. The root must be a LinearLayout, and every
 * child field is required, or bind() throws.
 */
public final class UpscalculatorBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btExportToExcel;

  @NonNull
  public final TextView btReSelect;

  @NonNull
  public final TextView btReSelects;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llNoProgramme;

  @NonNull
  public final LinearLayout llPreviousNext;

  @NonNull
  public final RelativeLayout llProgramme;

  @NonNull
  public final LinearLayout llSlidingTab;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * rootView and rootLayout receive the same view; see bind().
   */
  public UpscalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView btExportToExcel,
      @NonNull TextView btReSelect, @NonNull TextView btReSelects, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llNoProgramme, @NonNull LinearLayout llPreviousNext,
      @NonNull RelativeLayout llProgramme, @NonNull LinearLayout llSlidingTab,
      @NonNull SlidingTabLayout slidingTab, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btExportToExcel = btExportToExcel;
    this.btReSelect = btReSelect;
    this.btReSelects = btReSelects;
    this.rootLayout = rootLayout;
    this.llNoProgramme = llNoProgramme;
    this.llPreviousNext = llPreviousNext;
    this.llProgramme = llProgramme;
    this.llSlidingTab = llSlidingTab;
    this.slidingTab = slidingTab;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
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
    // The layout is inflated unattached so bind() receives the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upscalculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpscalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's ID, which the
    // exception then names.
    missingId: {
      id = R.id.bt_export_to_excel;
      TextView btExportToExcel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btExportToExcel == null) {
        break missingId;
      }

      id = R.id.bt_re_select;
      TextView btReSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btReSelect == null) {
        break missingId;
      }

      id = R.id.bt_re_selects;
      TextView btReSelects = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btReSelects == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a looked-up child. So there is no null check here and
      // id is not updated.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_no_programme;
      LinearLayout llNoProgramme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoProgramme == null) {
        break missingId;
      }

      id = R.id.ll_previous_next;
      LinearLayout llPreviousNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPreviousNext == null) {
        break missingId;
      }

      id = R.id.ll_programme;
      RelativeLayout llProgramme = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgramme == null) {
        break missingId;
      }

      id = R.id.ll_sliding_tab;
      LinearLayout llSlidingTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSlidingTab == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as the rootLayout field.
      return new UpscalculatorBinding(rootLayout, btExportToExcel, btReSelect,
          btReSelects, rootLayout, llNoProgramme, llPreviousNext, llProgramme, llSlidingTab,
          slidingTab, tvTitle1, tvTitle2, viewPager);
    }
    // id is the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
