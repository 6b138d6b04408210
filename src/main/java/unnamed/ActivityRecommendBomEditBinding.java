/*
 * Binds the activity_recommended_bom_edit layout to two Buttons, a ViewPager and a
 * SlidingTabLayout from the app's own view package. Callers inflate through either inflate
 * overload or bind an existing root. Both paths end in bind, which resolves the four ids in a set
 * order and throws on the first missing view.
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
 * Binds activity_recommended_bom_edit.
 */
public final class ActivityRecommendBomEditBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The type comes from the app's own view package; a view with id tab_layout of any other class
   * fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityRecommendBomEditBinding(@NonNull LinearLayout rootView, @NonNull Button saveButton, @NonNull Button exportButton, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.exportButton = exportButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout resource used here is activity_recommended_bom_edit, not a name derived from the
   * class name. The parent supplies layout params, and adding it is a separate step that needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityRecommendBomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommended_bom_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBomEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run save_button, export_button, viewPager, tab_layout. If export_button is missing,
    // id is R.id.export_button at the break and the last two lookups never run.
    missingId: {
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.export_button;
      Button exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for this cast.
      return new ActivityRecommendBomEditBinding((LinearLayout) rootView, saveButton, exportButton, viewPager, tabLayout);
    }
    // The failed id is turned into its full resource name, which String.concat appends to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
