/*
 * Binds a contact row layout to typed fields. bind() looks up six required children by id in a
 * fixed order, stops at the first one that is missing, and throws with that view's resource name.
 * The RelativeLayout root fills both rootView and itemLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public final class ContactItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView identityView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Stores the given views without checking them, so callers normally go through bind(), which
   * makes the lookups first.
   */
  public ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView emailView,
      @NonNull ImageView headView, @NonNull TextView identityView, @NonNull TextView nameView,
      @NonNull TextView remarkView, @NonNull ImageView rightView,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.headView = headView;
    this.identityView = identityView;
    this.nameView = nameView;
    this.remarkView = remarkView;
    this.rightView = rightView;
    this.itemLayout = itemLayout;
  }

  /**
   * The root must be a RelativeLayout, because both returned layout fields are casts of it; any
   * other root type fails with ClassCastException after all six lookups succeed.
   */
  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // searched, so the code after the block knows which view was missing.
    missingId: {
      // The lookups run in the order email, head, identity, name, remark, right, so if two are
      // missing, only the first of them is reported.
      id = R.id.email;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identityView = ViewBindings.findChildViewById(rootView, id);
      if (identityView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root layout is also exposed as its own view.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The same root object is passed twice, once as rootView and once as itemLayout.
      return new ContactItemBinding((RelativeLayout) rootView, emailView, headView, identityView,
          nameView, remarkView, rightView, itemLayout);
    }
    // This is reached only through a break, so id is always the id of the missing view, and its
    // resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
