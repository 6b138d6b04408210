/*
 * Holds direct references to the eighteen child views of the event sign-up layout, so a screen
 * reaches them without repeated lookups. Either inflate overload creates the layout and passes it
 * to bind. bind can also be called on a view inflated elsewhere; it looks each view up by id in a
 * fixed order and builds the instance through the private constructor. Once built, every field is
 * final and points at a view found under the root, and the root itself must be a LinearLayout.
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
 * Binds activity_event_sign_up.
 */
public final class EventSignUpBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View deleteMainSide;

  @NonNull
  public final View deleteOtherSide;

  @NonNull
  public final ImageView ivMainSide;

  @NonNull
  public final ImageView ivOtherSide;

  @NonNull
  public final TextView tvApplyAction;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWorkEmail;

  @NonNull
  public final View layoutSignUpForm;

  @NonNull
  public final View layoutApplyStatus;

  @NonNull
  public final ImageView ivApplyStatus;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView successHint;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private EventSignUpBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull View deleteMainSide, @NonNull View deleteOtherSide, @NonNull ImageView ivMainSide, @NonNull ImageView ivOtherSide, @NonNull TextView tvApplyAction, @NonNull Button btnSubmit, @NonNull EditText etName, @NonNull EditText etPhoneNumber, @NonNull EditText etCompanyName, @NonNull EditText etTitle, @NonNull EditText etWorkEmail, @NonNull View layoutSignUpForm, @NonNull View layoutApplyStatus, @NonNull ImageView ivApplyStatus, @NonNull TextView tvApplyStatus, @NonNull TextView successHint) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.deleteMainSide = deleteMainSide;
    this.deleteOtherSide = deleteOtherSide;
    this.ivMainSide = ivMainSide;
    this.ivOtherSide = ivOtherSide;
    this.tvApplyAction = tvApplyAction;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.etCompanyName = etCompanyName;
    this.etTitle = etTitle;
    this.etWorkEmail = etWorkEmail;
    this.layoutSignUpForm = layoutSignUpForm;
    this.layoutApplyStatus = layoutApplyStatus;
    this.ivApplyStatus = ivApplyStatus;
    this.tvApplyStatus = tvApplyStatus;
    this.successHint = successHint;
  }

  /**
   * The top of the inflated tree; every public field refers to a view below it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static EventSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true; with false the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_event_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a missing id raises NullPointerException naming that id, and a root that is not a
   * LinearLayout fails at the cast.
   */
  @NonNull
  public static EventSignUpBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below instead of continuing.
    missingId: {
      id = R.id.viewPager;
      // Searches below rootView, not rootView itself; null means the layout has no view with this
      // id.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.delete_main_side;
      View deleteMainSide = ViewBindings.findChildViewById(rootView, id);
      if (deleteMainSide == null) {
        break missingId;
      }

      id = R.id.delete_other_side;
      View deleteOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (deleteOtherSide == null) {
        break missingId;
      }

      id = R.id.iv_main_side;
      ImageView ivMainSide = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSide == null) {
        break missingId;
      }

      id = R.id.iv_other_side;
      ImageView ivOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherSide == null) {
        break missingId;
      }

      id = R.id.tv_apply_action;
      TextView tvApplyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAction == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_work_email;
      EditText etWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (etWorkEmail == null) {
        break missingId;
      }

      id = R.id.layout_sign_up_form;
      View layoutSignUpForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignUpForm == null) {
        break missingId;
      }

      id = R.id.layout_apply_status;
      View layoutApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyStatus == null) {
        break missingId;
      }

      id = R.id.iv_apply_status;
      ImageView ivApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.success_hint;
      TextView successHint = ViewBindings.findChildViewById(rootView, id);
      if (successHint == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new EventSignUpBinding((LinearLayout) rootView, viewPager, tabLayout, deleteMainSide, deleteOtherSide, ivMainSide, ivOtherSide, tvApplyAction, btnSubmit, etName, etPhoneNumber, etCompanyName, etTitle, etWorkEmail, layoutSignUpForm, layoutApplyStatus, ivApplyStatus, tvApplyStatus, successHint);
    }
    // Turns the numeric id into its resource name, so a missing submit button is reported in
    // package:id/btn_submit form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
