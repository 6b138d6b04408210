/*
 * Builds a typed holder for the activity_add_device layout. The inflate overloads create the view
 * tree, and bind resolves nineteen child views by id before passing them with the LinearLayout
 * root to the constructor. Lookups run in declaration order and stop at the first absent id, which
 * is reported by resource name in a NullPointerException. The root field and the constructor are
 * public, so callers may also assemble an instance directly from views they already hold.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of activity_add_device.
 */
public final class AddDeviceBinding {
  /**
   * Public and final, so it is readable directly as well as through getRoot and getRootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button selectDeviceButton;

  @NonNull
  public final View tabOne;

  @NonNull
  public final EditText snInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tabOneLabel;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final View tabOneContainer;

  @NonNull
  public final View tabTwoContainer;

  @NonNull
  public final View tabTwo;

  @NonNull
  public final TextView tabTwoLabel;

  @NonNull
  public final EditText snEditText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final LinearLayout cloudLayout;

  @NonNull
  public final View cloudSelectView;

  @NonNull
  public final TextView cloudTextView;

  @NonNull
  public final LinearLayout localLayout;

  @NonNull
  public final View localSelectView;

  @NonNull
  public final TextView localTextView;

  public AddDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button selectDeviceButton, @NonNull View tabOne, @NonNull EditText snInput, @NonNull Button submitButton, @NonNull TextView tabOneLabel, @NonNull Button scanButton, @NonNull View tabOneContainer, @NonNull View tabTwoContainer, @NonNull View tabTwo, @NonNull TextView tabTwoLabel, @NonNull EditText snEditText, @NonNull TextView confirmButton, @NonNull LinearLayout modeLayout, @NonNull LinearLayout cloudLayout, @NonNull View cloudSelectView, @NonNull TextView cloudTextView, @NonNull LinearLayout localLayout, @NonNull View localSelectView, @NonNull TextView localTextView) {
    this.rootView = rootView;
    this.selectDeviceButton = selectDeviceButton;
    this.tabOne = tabOne;
    this.snInput = snInput;
    this.submitButton = submitButton;
    this.tabOneLabel = tabOneLabel;
    this.scanButton = scanButton;
    this.tabOneContainer = tabOneContainer;
    this.tabTwoContainer = tabTwoContainer;
    this.tabTwo = tabTwo;
    this.tabTwoLabel = tabTwoLabel;
    this.snEditText = snEditText;
    this.confirmButton = confirmButton;
    this.modeLayout = modeLayout;
    this.cloudLayout = cloudLayout;
    this.cloudSelectView = cloudSelectView;
    this.cloudTextView = cloudTextView;
    this.localLayout = localLayout;
    this.localSelectView = localSelectView;
    this.localTextView = localTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attachment happens below, and a null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, in a layout lacking
    // tab_two, the eight lookups before it succeed, id becomes R.id.tab_two, the null result
    // breaks out, and the message names tab_two; the ten ids after it are never checked.
    missingId: {
      id = R.id.select_device_button;
      Button selectDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceButton == null) {
        break missingId;
      }

      id = R.id.tab_one;
      View tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.sn_input;
      EditText snInput = ViewBindings.findChildViewById(rootView, id);
      if (snInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tab_one_label;
      TextView tabOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabOneLabel == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.tab_one_container;
      View tabOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabOneContainer == null) {
        break missingId;
      }

      id = R.id.tab_two_container;
      View tabTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoContainer == null) {
        break missingId;
      }

      id = R.id.tab_two;
      View tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tab_two_label;
      TextView tabTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoLabel == null) {
        break missingId;
      }

      id = R.id.sn_edit_text;
      EditText snEditText = ViewBindings.findChildViewById(rootView, id);
      if (snEditText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // Typed TextView rather than Button. The generic lookup casts to whatever type each local
      // declares, so a view of an incompatible type in the layout surfaces as ClassCastException
      // at this assignment, not as the missing-id exception.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      // modeLayout, cloudLayout and localLayout are declared LinearLayout, so the views with these
      // ids must be LinearLayout or a subclass for the assignment to succeed.
      LinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.cloud_layout;
      LinearLayout cloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudLayout == null) {
        break missingId;
      }

      id = R.id.cloud_select_view;
      View cloudSelectView = ViewBindings.findChildViewById(rootView, id);
      if (cloudSelectView == null) {
        break missingId;
      }

      id = R.id.cloud_text_view;
      TextView cloudTextView = ViewBindings.findChildViewById(rootView, id);
      if (cloudTextView == null) {
        break missingId;
      }

      id = R.id.local_layout;
      LinearLayout localLayout = ViewBindings.findChildViewById(rootView, id);
      if (localLayout == null) {
        break missingId;
      }

      id = R.id.local_select_view;
      View localSelectView = ViewBindings.findChildViewById(rootView, id);
      if (localSelectView == null) {
        break missingId;
      }

      id = R.id.local_text_view;
      TextView localTextView = ViewBindings.findChildViewById(rootView, id);
      if (localTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new AddDeviceBinding((LinearLayout) rootView, selectDeviceButton, tabOne, snInput, submitButton, tabOneLabel, scanButton, tabOneContainer, tabTwoContainer, tabTwo, tabTwoLabel, snEditText, confirmButton, modeLayout, cloudLayout, cloudSelectView, cloudTextView, localLayout, localSelectView, localTextView);
    }
    // Reached only via break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
