/*
 * Wraps the item_bom_base_list_layout row, exposing its scenario text, image, name and time
 * labels, a button and an icon as typed fields. The constructor is private, so a holder can only
 * come from bind, called directly or from either inflate overload. A holder therefore exists only
 * when all six children were found under a LinearLayout root; otherwise bind throws and no holder
 * is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_bom_base_list_layout.
 */
public final class ItemBomBaseListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scenarioText;

  @NonNull
  public final ImageView bomImage;

  @NonNull
  public final TextView bomNameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final ImageView moreIcon;

  private ItemBomBaseListBinding(@NonNull LinearLayout rootView, @NonNull TextView scenarioText, @NonNull ImageView bomImage, @NonNull TextView bomNameText, @NonNull TextView createTimeText, @NonNull Button moreButton, @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.scenarioText = scenarioText;
    this.bomImage = bomImage;
    this.bomNameText = bomNameText;
    this.createTimeText = createTimeText;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBomBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes have no parent to resolve against,
    // and the caller places the detached view wherever it likes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBomBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bom_base_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBomBaseListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is set before
    // each lookup so that, when a break happens, it still holds the ID that was not found; the
    // first missing child in this order is the one reported.
    missingId: {
      id = R.id.scenario_text;
      TextView scenarioText = ViewBindings.findChildViewById(rootView, id);
      if (scenarioText == null) {
        break missingId;
      }

      id = R.id.bom_image;
      ImageView bomImage = ViewBindings.findChildViewById(rootView, id);
      if (bomImage == null) {
        break missingId;
      }

      id = R.id.bom_name_text;
      TextView bomNameText = ViewBindings.findChildViewById(rootView, id);
      if (bomNameText == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even though all children were found.
      return new ItemBomBaseListBinding((LinearLayout) rootView, scenarioText, bomImage, bomNameText, createTimeText, moreButton, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
