/*
 * Binds activity_network_course. inflate builds the layout, and bind collects eight required child
 * views: the progress bar and its text, the test button, the course list, the empty and content
 * layouts, the view pager and the tab layout. Binding is all or nothing. The first view not found
 * ends it with a NullPointerException naming that view's resource; otherwise every field is
 * non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Binds activity_network_course.
 */
public final class NetworkCourseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView testButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private NetworkCourseBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView testButton, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout contentLayout, @NonNull TextView progressText, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.testButton = testButton;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.progressText = progressText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network_course, parent, false);
    // The view joins the parent before bind runs, so a bind that throws still leaves the inflated
    // layout attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkCourseBinding bind(@NonNull View rootView) {
    int id;
    // If content_layout were absent, the four lookups before it succeed and id is left as
    // R.id.content_layout. The exception message then ends with that view's resource name.
    missingId: {
      id = R.id.progressBar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches. Its generic result takes the declared type without a
      // check, so a view of another class fails with ClassCastException at this assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.test_button;
      TextView testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new NetworkCourseBinding((LinearLayout) rootView, progressBar, testButton, recyclerView, emptyLayout, contentLayout, progressText, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
