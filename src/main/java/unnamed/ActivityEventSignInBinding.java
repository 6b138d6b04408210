/*
 * Turns the activity_event_sign_in layout into an object that holds its four required child views
 * as final fields. Both inflate overloads end in bind. bind looks up each view by id in a fixed
 * order and either builds the instance or throws an exception naming the first missing id, so
 * every returned instance holds all four views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_event_sign_in.
 */
public final class ActivityEventSignInBinding {
  /**
   * Private; callers reach it through getRootView. The class does not implement ViewBinding, so it
   * offers no getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSignIn;

  @NonNull
  public final View layoutSignedIn;

  @NonNull
  public final TextView tvSignInResult;

  @NonNull
  public final TextView tvSignIn;

  private ActivityEventSignInBinding(@NonNull LinearLayout rootView, @NonNull View layoutSignIn, @NonNull View layoutSignedIn, @NonNull TextView tvSignInResult, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.layoutSignIn = layoutSignIn;
    this.layoutSignedIn = layoutSignedIn;
    this.tvSignInResult = tvSignInResult;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root still gets layout params
   * from that parent. The add happens here afterwards, so attachToParent true needs a non-null
   * parent or addView fails.
   */
  @NonNull
  public static ActivityEventSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSignInBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // For example, if layout_signed_in is absent, the exception names it and the two TextView
    // lookups never run.
    missingId: {
      id = R.id.layout_sign_in;
      View layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layout_signed_in;
      View layoutSignedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignedIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_result;
      TextView tvSignInResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInResult == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityEventSignInBinding((LinearLayout) rootView, layoutSignIn, layoutSignedIn, tvSignInResult, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
