/*
 * Holds the twelve views of the fragment_share_project layout so a screen can reach them without
 * lookups. Either inflate overload creates the layout and hands its root to bind, which finds each
 * of the eleven children by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first missing id. Every field is public and final and is
 * set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Holds the views of fragment_share_project.
 */
public final class ShareProjectBinding {
  /**
   * The inflated root itself; bind casts the given view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner permissionSpinner;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText editTabCheck;

  @NonNull
  public final CheckBox viewTabCheck;

  @NonNull
  public final TextView editTabText;

  @NonNull
  public final TextView viewTabText;

  @NonNull
  public final LinearLayout dueDateLayout;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final EditText editTab;

  @NonNull
  public final View viewTab;

  /**
   * Stores the views as given; bind is the path that checks none is null, so callers building it
   * directly must pass real views.
   */
  public ShareProjectBinding(@NonNull LinearLayout rootView, @NonNull Spinner permissionSpinner, @NonNull EditText emailEdit, @NonNull EditText editTabCheck, @NonNull CheckBox viewTabCheck, @NonNull TextView editTabText, @NonNull TextView viewTabText, @NonNull LinearLayout dueDateLayout, @NonNull TextView dueDateText, @NonNull Button shareButton, @NonNull EditText editTab, @NonNull View viewTab) {
    this.rootView = rootView;
    this.permissionSpinner = permissionSpinner;
    this.emailEdit = emailEdit;
    this.editTabCheck = editTabCheck;
    this.viewTabCheck = viewTabCheck;
    this.editTabText = editTabText;
    this.viewTabText = viewTabText;
    this.dueDateLayout = dueDateLayout;
    this.dueDateText = dueDateText;
    this.shareButton = shareButton;
    this.editTab = editTab;
    this.viewTab = viewTab;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ShareProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it here.
   */
  @NonNull
  public static ShareProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always false for
    // attaching; attaching is done by addView so that bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_share_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareProjectBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below.
    missingId: {
      id = R.id.permission_spinner;
      Spinner permissionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (permissionSpinner == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.edit_tab_check;
      EditText editTabCheck = ViewBindings.findChildViewById(rootView, id);
      if (editTabCheck == null) {
        break missingId;
      }

      id = R.id.view_tab_check;
      CheckBox viewTabCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewTabCheck == null) {
        break missingId;
      }

      id = R.id.edit_tab_text;
      TextView editTabText = ViewBindings.findChildViewById(rootView, id);
      if (editTabText == null) {
        break missingId;
      }

      id = R.id.view_tab_text;
      TextView viewTabText = ViewBindings.findChildViewById(rootView, id);
      if (viewTabText == null) {
        break missingId;
      }

      id = R.id.due_date_layout;
      LinearLayout dueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLayout == null) {
        break missingId;
      }

      id = R.id.due_date_text;
      TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.edit_tab;
      EditText editTab = ViewBindings.findChildViewById(rootView, id);
      if (editTab == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new ShareProjectBinding((LinearLayout) rootView, permissionSpinner, emailEdit, editTabCheck, viewTabCheck, editTabText, viewTabText, dueDateLayout, dueDateText, shareButton, editTab, viewTab);
    }
    // Turns the failed id into its resource name for the exception message, for example a name
    // ending in id/share_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
