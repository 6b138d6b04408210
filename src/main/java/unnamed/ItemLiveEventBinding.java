/*
 * Holds typed references to the views of the item_live_event layout so callers skip repeated id
 * lookups. Both inflate overloads end in bind, which looks up six child views by id in a fixed
 * order. bind either builds the holder or throws, naming the first id it could not find. The root
 * must be a LinearLayout because bind casts it. Every reference is final, so one instance stays
 * tied to the view tree it was bound from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_live_event.
 */
public final class ItemLiveEventBinding {
  /**
   * Private and reached only through getRoot. This class does not implement ViewBinding, so
   * getRoot is declared on this type alone.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemLiveEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover, @NonNull TextView liveTime, @NonNull TextView title, @NonNull TextView area, @NonNull TextView status, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.liveTime = liveTime;
    this.title = title;
    this.area = area;
    this.status = status;
    this.itemLayout = itemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind gets the new root. Inflating
    // with true would return parent instead. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the missing one. Example: if cover and live_time are found but title is not, the
    // exception names the title id and area, status and item_layout are never searched.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemLiveEventBinding((LinearLayout) rootView, cover, liveTime, title, area, status, itemLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
