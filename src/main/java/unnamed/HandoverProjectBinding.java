/*
 * Holds typed references to the views of the fragment_handover_project layout: a text field, an
 * image and a button under a LinearLayout root. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an existing view tree straight to bind. Both paths end with every
 * field set, or with an exception.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

public final class HandoverProjectBinding {
  public final LinearLayout rootView;

  public final EditText etAccount;

  public final ImageView ivAccountBg;

  public final Button btnHandover;

  public HandoverProjectBinding(LinearLayout rootView, EditText etAccount, ImageView ivAccountBg,
      Button btnHandover) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.ivAccountBg = ivAccountBg;
    this.btnHandover = btnHandover;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HandoverProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HandoverProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false lets the inflater build the root's layout params from parent
    // without adding it. Attachment happens below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_handover_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HandoverProjectBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. The code after the block reports that id.
    missingId: {
      id = R.id.account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.account_bg;
      ImageView ivAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountBg == null) {
        break missingId;
      }

      id = R.id.handover;
      Button btnHandover = ViewBindings.findChildViewById(rootView, id);
      if (btnHandover == null) {
        break missingId;
      }

      return new HandoverProjectBinding((LinearLayout) rootView, etAccount, ivAccountBg,
          btnHandover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
