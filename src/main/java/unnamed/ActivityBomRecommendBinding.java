/*
 * Inflates or wraps activity_recommended_bom and holds its LinearLayout root, a nested header
 * binding, a SlidingTabLayout, a ViewPager and two buttons. Both inflate overloads route through
 * bind, which resolves the ids in the order header, tab_layout, viewPager, btn_edit, btn_export
 * and stops at the first absent one, throwing with its resource name. The header view is handed to
 * RecommendedBomHeaderBinding.bind before the remaining ids are checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Binds activity_recommended_bom.
 */
public final class ActivityBomRecommendBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the header view, built from the child found under R.id.header rather than held as
   * a raw View.
   */
  @NonNull
  public final RecommendedBomHeaderBinding header;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnExport;

  private ActivityBomRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecommendedBomHeaderBinding header, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull Button btnEdit, @NonNull Button btnExport) {
    this.rootView = rootView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.btnEdit = btnEdit;
    this.btnExport = btnExport;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is done manually below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommended_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBomRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Whatever this nested bind throws escapes here, before tab_layout is looked up.
      RecommendedBomHeaderBinding header = RecommendedBomHeaderBinding.bind(headerView);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      return new ActivityBomRecommendBinding((LinearLayout) rootView, header, tabLayout, viewPager, btnEdit, btnExport);
    }
    // id still holds the id whose lookup returned null, e.g. btn_export if only the export button
    // is absent, giving a message ending in id/btn_export.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
