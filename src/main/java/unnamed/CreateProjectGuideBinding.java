/*
 * Binds the activity_create_project_guide layout. inflate builds the view tree and hands its root
 * to bind, which finds the three step TextViews by id and returns them together with the root.
 * bind also works on a tree inflated elsewhere. If any step view is absent, bind throws instead of
 * returning a partial binding, so every field of a returned object is set.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class CreateProjectGuideBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createProjectGuideStep1;

  @NonNull
  public final TextView createProjectGuideStep2;

  @NonNull
  public final TextView createProjectGuideStep3;

  public CreateProjectGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createProjectGuideStep1, @NonNull TextView createProjectGuideStep2,
      @NonNull TextView createProjectGuideStep3) {
    this.rootView = rootView;
    this.createProjectGuideStep1 = createProjectGuideStep1;
    this.createProjectGuideStep2 = createProjectGuideStep2;
    this.createProjectGuideStep3 = createProjectGuideStep3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateProjectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProjectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind gets the layout's root rather
    // than the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_project_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateProjectGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.create_project_guide_step1;
      TextView createProjectGuideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (createProjectGuideStep1 == null) {
        break missingId;
      }

      id = R.id.create_project_guide_step2;
      TextView createProjectGuideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (createProjectGuideStep2 == null) {
        break missingId;
      }

      id = R.id.create_project_guide_step3;
      TextView createProjectGuideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (createProjectGuideStep3 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new CreateProjectGuideBinding((LinearLayout) rootView, createProjectGuideStep1,
          createProjectGuideStep2, createProjectGuideStep3);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
