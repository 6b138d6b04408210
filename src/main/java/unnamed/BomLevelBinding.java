/*
 * Holds typed references to the views of the fragment_bom_level layout, whose root is a
 * LinearLayout. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and then hands it to bind. bind finds each required child by id and wraps the nested
 * bom_level_layout view in an ItemListBinding. If any child is absent, it throws a
 * NullPointerException that names the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class BomLevelBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bomList;

  /**
   * This is a binding for the nested layout, built by ItemListBinding.bind from the child view
   * with id bom_level_layout, rather than a plain view.
   */
  @NonNull
  public final ItemListBinding bomLevel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView totalPrice;

  public BomLevelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bomList,
      @NonNull ItemListBinding bomLevel, @NonNull TextView price,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.bomList = bomList;
    this.bomLevel = bomLevel;
    this.price = price;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BomLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off, and the addView call below makes that choice
    // instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bom_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BomLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, which leads to the throw below. Only a run where every view is found returns from
    // inside the block.
    missingId: {
      id = R.id.bom_layout;
      RecyclerView bomList = ViewBindings.findChildViewById(rootView, id);
      if (bomList == null) {
        break missingId;
      }

      id = R.id.bom_level_layout;
      View bomLevel = ViewBindings.findChildViewById(rootView, id);
      if (bomLevel == null) {
        break missingId;
      }
      ItemListBinding binding_bomLevel = ItemListBinding.bind(bomLevel);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; passing bind a view with any other root type raises
      // ClassCastException here.
      return new BomLevelBinding((LinearLayout) rootView, bomList, binding_bomLevel, price,
          totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
