/*
 * Binds the activity_register_guide layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and calls bind, which returns the binding or throws if the text view is
 * missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class RegisterGuideBinding {
  public final LinearLayout rootView;

  public final TextView tvRegister;

  public RegisterGuideBinding(LinearLayout rootView, TextView tvRegister) {
    this.rootView = rootView;
    this.tvRegister = tvRegister;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RegisterGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterGuideBinding bind(View rootView) {
    // With one view there is no labelled block: the id is used directly, both for the search and
    // in the error message.
    TextView tvRegister = ViewBindings.findChildViewById(rootView, R.id.register);
    if (tvRegister == null) {
      String missingId = rootView.getResources().getResourceName(R.id.register);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new RegisterGuideBinding((LinearLayout) rootView, tvRegister);
  }
}
