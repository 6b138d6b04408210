/*
 * Collects the views of the item_support_tickets layout: a LinearLayout root, four TextViews and a
 * nested LinearLayout, each found by id. Both inflate overloads inflate the layout and delegate to
 * bind. bind looks the children up in order and either returns a holder or throws, naming the
 * first id it did not find. The constructor is private, so bind is the only way to get an
 * instance.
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
 * Binds item_support_tickets.
 */
public final class ItemSupportTicketsBinding {
  /**
   * Kept private; getRoot is the only access to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView statusText;

  /**
   * A descendant found by item_layout, separate from the root, which is never matched by the
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Accepts views as given; the non-null guarantee comes from bind, its only caller.
   */
  private ItemSupportTicketsBinding(@NonNull LinearLayout rootView, @NonNull TextView ticketNoText, @NonNull TextView subjectText, @NonNull TextView createTimeText, @NonNull TextView statusText, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.ticketNoText = ticketNoText;
    this.subjectText = subjectText;
    this.createTimeText = createTimeText;
    this.statusText = statusText;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_support_tickets, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportTicketsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id still holding the id that was being looked up, which
    // the error message then names.
    missingId: {
      id = R.id.ticket_no_text;
      TextView ticketNoText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoText == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSupportTicketsBinding((LinearLayout) rootView, ticketNoText, subjectText, createTimeText, statusText, itemLayout);
    }
    // Example: if status_text is absent, item_layout is never checked and the message ends with
    // the resource name of R.id.status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
