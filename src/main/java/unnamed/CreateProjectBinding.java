/*
 * Binds activity_create_project: address, name and password fields, a password label, a time zone
 * text with its spinner view, a location button and a submit control. inflate inflates the layout
 * and passes it to bind, which looks up the eight children in field order and throws at the first
 * one missing, so a returned binding has every field set.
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
 * Holds the views of activity_create_project.
 */
public final class CreateProjectBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText addressEdit;

  /**
   * Typed as TextView, so any TextView subclass, a Button included, with this id binds.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView timeZoneText;

  /**
   * Typed as a plain View, so whatever widget the layout uses for time_zone_spinner is accepted.
   */
  @NonNull
  public final View timeZoneSpinner;

  @NonNull
  public final Button locationButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordLabel;

  /**
   * The three EditText parameters share a type, so mixing up address, name and password compiles;
   * bind passes them in the declared order.
   */
  public CreateProjectBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEdit, @NonNull TextView submitButton, @NonNull TextView timeZoneText, @NonNull View timeZoneSpinner, @NonNull Button locationButton, @NonNull EditText nameEdit, @NonNull EditText passwordEdit, @NonNull TextView passwordLabel) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.submitButton = submitButton;
    this.timeZoneText = timeZoneText;
    this.timeZoneSpinner = timeZoneSpinner;
    this.locationButton = locationButton;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.passwordLabel = passwordLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false: parent only supplies layout parameters, and attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.activity_create_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateProjectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break skips the constructor and leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.time_zone_text;
      TextView timeZoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneText == null) {
        break missingId;
      }

      id = R.id.time_zone_spinner;
      View timeZoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneSpinner == null) {
        break missingId;
      }

      // The layout must hold a Button under location_button; the typed assignment of the generic
      // lookup throws ClassCastException otherwise.
      id = R.id.location_button;
      Button locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CreateProjectBinding((LinearLayout) rootView, addressEdit, submitButton, timeZoneText, timeZoneSpinner, locationButton, nameEdit, passwordEdit, passwordLabel);
    }
    // Example: with name_edit missing, the exception names it, and password_edit and
    // password_label are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
