/*
 * Looks up four required child views of a LinearLayout row by resource ID and holds them as final
 * fields, failing fast if any is absent. The field names differ from the IDs: data_recycler
 * becomes productRecycler, horizontal_scrollview becomes levelScroll and model_recycler becomes
 * levelRecycler.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class ItemListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final HorizontalScrollView levelScroll;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final RecyclerView levelRecycler;

  public ItemListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dataRecycler,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull LinearLayout llModel,
      @NonNull RecyclerView modelRecycler) {
    this.rootView = rootView;
    this.productRecycler = dataRecycler;
    this.levelScroll = horizontalScrollview;
    this.llModel = llModel;
    this.levelRecycler = modelRecycler;
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.data_recycler;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.model_recycler;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemListBinding((LinearLayout) rootView, dataRecycler, horizontalScrollview,
          llModel, modelRecycler);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
