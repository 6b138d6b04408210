/*
 * Holds the views of activity_sale_fore_comparison: a LinearLayout root with a ViewPager, a
 * SlidingTabLayout and a search EditText. Inflating goes through bind, which looks the three
 * children up in order. It either builds the binding or throws, naming the first id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Binds activity_sale_fore_comparison.
 */
public final class SaleForeComparisonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final EditText etSearch;

  private SaleForeComparisonBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.etSearch = etSearch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleForeComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleForeComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself when asked. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sale_fore_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleForeComparisonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the throw below.
    // The block ends normally only through the return, once every view was found.
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Example: if viewPager is found but tab_layout is not, id is R.id.tab_layout at the break
      // and the message names tab_layout.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new SaleForeComparisonBinding((LinearLayout) rootView, viewPager, tabLayout, etSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
