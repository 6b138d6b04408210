/*
 * Wraps a layout whose root is a single TextView, and both fields refer to that same view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TwoTextBinding {
  public final TextView rootView;

  public final TextView secondaryText;

  public TwoTextBinding(TextView rootView, TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  public static TwoTextBinding bind(View rootView) {
    // A null root fails here with a named message, and a root that is not a TextView fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    TextView rootView_ = (TextView) rootView;
    return new TwoTextBinding(rootView_, rootView_);
  }
}
