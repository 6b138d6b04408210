/*
 * Holds typed references to the views of the activity_bom_list layout, so callers avoid repeated
 * ID lookups. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and then hands it to bind. bind looks up each required child by ID in a fixed order. It
 * returns a fully populated instance, or throws a NullPointerException naming the first ID it
 * could not find. The title bar child is wrapped in its own nested TitleBarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

public final class ActivityBomListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addProductButton;

  @NonNull
  public final View line;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout bomListLayout;

  @NonNull
  public final LinearLayout noProductLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Argument order matches the order in which bind resolves the views; rootView and rootLayout
   * receive the same object.
   */
  public ActivityBomListBinding(@NonNull RelativeLayout rootView, @NonNull Button addProduct,
      @NonNull View line, @NonNull Button next, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rlBomList,
      @NonNull LinearLayout rlNoProduct, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.addProductButton = addProduct;
    this.line = line;
    this.nextButton = next;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.bomListLayout = rlBomList;
    this.noProductLayout = rlNoProduct;
    this.titleBar = titleBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while attachment is done
    // explicitly below; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBomListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block and skips the return, with id still holding the ID that was just
    // tried; for example, if the next button is absent, id is R.id.next and the message names it.
    missingId: {
      id = R.id.add_product;
      Button addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout rather than a looked-up child, and the cast fails
      // with ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_bom_list;
      RelativeLayout rlBomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBomList == null) {
        break missingId;
      }

      id = R.id.rl_no_product;
      LinearLayout rlNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlNoProduct == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind resolves the title bar's own children and can throw for IDs missing inside
      // it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityBomListBinding((RelativeLayout) rootView, addProduct, line, next,
          recyclerView, rootLayout, rlBomList, rlNoProduct, binding_titleBar);
    }
    // Converts the numeric ID into its readable package:type/name form, so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
