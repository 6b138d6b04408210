/*
 * Binds the loop prevention layout to typed fields: a hint text, a list of line profiles and a
 * project name text under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which checks the three required children in order and throws a NullPointerException naming the
 * first absent one.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class ActivityLoopPreventionBinding {
  public final LinearLayout rootView;

  public final TextView loopPreventionHint;

  public final LinearLayout contentLayout;

  public final RecyclerView lineProfileList;

  public final TextView projectNameView;

  public ActivityLoopPreventionBinding(LinearLayout rootView,
      TextView loopPreventionHint, LinearLayout contentLayout,
      RecyclerView lineProfileList, TextView projectNameView) {
    this.rootView = rootView;
    this.loopPreventionHint = loopPreventionHint;
    this.contentLayout = contentLayout;
    this.lineProfileList = lineProfileList;
    this.projectNameView = projectNameView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoopPreventionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoopPreventionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent then adds the root to parent itself, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.activity_loop_prevention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoopPreventionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loop_prevention_hint;
      TextView loopPreventionHint = ViewBindings.findChildViewById(rootView, id);
      if (loopPreventionHint == null) {
        break missingId;
      }

      // contentLayout is not looked up: it is the root view itself cast to LinearLayout, so
      // contentLayout and rootView are the same object, and a root of another type throws
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_line_profile;
      RecyclerView lineProfileList = ViewBindings.findChildViewById(rootView, id);
      if (lineProfileList == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView projectNameView = ViewBindings.findChildViewById(rootView, id);
      if (projectNameView == null) {
        break missingId;
      }

      return new ActivityLoopPreventionBinding((LinearLayout) rootView, loopPreventionHint,
          contentLayout, lineProfileList, projectNameView);
    }
    // Reached only by a break; id still holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
