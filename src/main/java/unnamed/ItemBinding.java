/*
 * Holds typed references to the child views of an item layout whose root is a LinearLayout. bind
 * looks up each required child by id in a fixed order. It builds the holder only when all of them
 * are found, and otherwise throws an exception naming the first id that was missing.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class ItemBinding {
  /**
   * Same object as root; both come from the view passed to bind.
   */
  public final LinearLayout rootView;

  public final ImageView check;

  public final TextView content;

  public final TextView createdTime;

  public final TextView level;

  public final TextView name;

  public final TextView readTime;

  public final LinearLayout root;

  public final TextView sn;

  public final TextView type;

  public ItemBinding(LinearLayout rootView, ImageView check,
      TextView content, TextView createdTime, TextView level,
      TextView name, TextView readTime, LinearLayout root,
      TextView sn, TextView type) {
    this.rootView = rootView;
    this.check = check;
    this.content = content;
    this.createdTime = createdTime;
    this.level = level;
    this.name = name;
    this.readTime = readTime;
    this.root = root;
    this.sn = sn;
    this.type = type;
  }

  public static ItemBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // holding the one that was not found.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.created_time;
      TextView createdTime = ViewBindings.findChildViewById(rootView, id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.read_time;
      TextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the view passed
      // in is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemBinding((LinearLayout) rootView, check, content, createdTime, level, name,
          readTime, root, sn, type);
    }
    // The numeric id is turned into its resource name so the message identifies which view in the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
