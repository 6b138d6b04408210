/*
 * Binds the fragment_project layout. inflate builds the tree from R.layout.fragment_project and
 * hands its root to bind. bind looks up nineteen required child views by id in a fixed order and
 * wraps them, with the root, in an immutable holder whose final fields the screen reads. It stops
 * at the first view it cannot find and throws a NullPointerException carrying that id's resource
 * name, so bind never returns a binding with a null field. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_project.
 */
public final class FragmentProJectBinding {
  /**
   * Root of the tree and the value getRoot returns. It is public here, so callers can read it
   * directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView alarmBadge;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button projectMapButton;

  @NonNull
  public final Button messageCenterButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Button firstDropDownButton;

  @NonNull
  public final Button secondDropDownButton;

  @NonNull
  public final View extraPanelToggle;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button toolkitButton;

  @NonNull
  public final Button techSupportButton;

  @NonNull
  public final View extraPanel;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final View unreadContainer;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final View dropDownAnchor;

  @NonNull
  public final TextView textview;

  public FragmentProJectBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView alarmBadge, @NonNull ViewPager viewPager, @NonNull Button projectMapButton, @NonNull Button messageCenterButton, @NonNull EditText searchEditText, @NonNull Button firstDropDownButton, @NonNull Button secondDropDownButton, @NonNull View extraPanelToggle, @NonNull Button scanButton, @NonNull Button toolkitButton, @NonNull Button techSupportButton, @NonNull View extraPanel, @NonNull ImageView firstArrow, @NonNull ImageView secondArrow, @NonNull View unreadContainer, @NonNull TextView unreadCountText, @NonNull View dropDownAnchor, @NonNull TextView textview) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.alarmBadge = alarmBadge;
    this.viewPager = viewPager;
    this.projectMapButton = projectMapButton;
    this.messageCenterButton = messageCenterButton;
    this.searchEditText = searchEditText;
    this.firstDropDownButton = firstDropDownButton;
    this.secondDropDownButton = secondDropDownButton;
    this.extraPanelToggle = extraPanelToggle;
    this.scanButton = scanButton;
    this.toolkitButton = toolkitButton;
    this.techSupportButton = techSupportButton;
    this.extraPanel = extraPanel;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.unreadContainer = unreadContainer;
    this.unreadCountText = unreadCountText;
    this.dropDownAnchor = dropDownAnchor;
    this.textview = textview;
  }

  /**
   * Returns the view passed to bind. When the binding came from inflate, that is the root of the
   * freshly inflated layout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentProJectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProJectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type. Attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    // parent.addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attaching, so the returned binding points at the same views that now sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProJectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump. Each failed lookup breaks out to the error path below,
    // and only a run of all nineteen successful lookups reaches the return inside it.
    missingId: {
      id = R.id.tab_layout;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. Its generic result takes the variable's type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.alarm_badge;
      TextView alarmBadge = ViewBindings.findChildViewById(rootView, id);
      if (alarmBadge == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.project_map_button;
      Button projectMapButton = ViewBindings.findChildViewById(rootView, id);
      if (projectMapButton == null) {
        break missingId;
      }

      id = R.id.message_center_button;
      Button messageCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.first_drop_down_button;
      Button firstDropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (firstDropDownButton == null) {
        break missingId;
      }

      id = R.id.second_drop_down_button;
      Button secondDropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (secondDropDownButton == null) {
        break missingId;
      }

      id = R.id.extra_panel_toggle;
      View extraPanelToggle = ViewBindings.findChildViewById(rootView, id);
      if (extraPanelToggle == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.toolkit_button;
      Button toolkitButton = ViewBindings.findChildViewById(rootView, id);
      if (toolkitButton == null) {
        break missingId;
      }

      id = R.id.tech_support_button;
      Button techSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (techSupportButton == null) {
        break missingId;
      }

      id = R.id.extra_panel;
      View extraPanel = ViewBindings.findChildViewById(rootView, id);
      if (extraPanel == null) {
        break missingId;
      }

      id = R.id.first_arrow;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.second_arrow;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.unread_container;
      View unreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadContainer == null) {
        break missingId;
      }

      id = R.id.unread_count_text;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      id = R.id.drop_down_anchor;
      View dropDownAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dropDownAnchor == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // All lookups succeeded. The cast requires the layout's root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentProJectBinding((LinearLayout) rootView, tabLayout, alarmBadge, viewPager, projectMapButton, messageCenterButton, searchEditText, firstDropDownButton, secondDropDownButton, extraPanelToggle, scanButton, toolkitButton, techSupportButton, extraPanel, firstArrow, secondArrow, unreadContainer, unreadCountText, dropDownAnchor, textview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so for R.id.scan_button the message ends in id/scan_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
