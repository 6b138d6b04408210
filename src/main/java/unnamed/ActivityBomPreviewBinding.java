/*
 * Binds the BOM preview layout: a name text, an edit field, an export button, a bottom container,
 * a list and a total-price text. The constructor is private, so bind is the only way to get an
 * instance, whether called directly or at the end of either inflate overload. bind returns one
 * only after all six lookups succeed. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_bom_preview.
 */
public final class ActivityBomPreviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBomName;

  @NonNull
  public final EditText btnEdit;

  @NonNull
  public final Button btnExport;

  /**
   * Held as plain View, so container-specific methods need a cast by the caller.
   */
  @NonNull
  public final View layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller.
   */
  private ActivityBomPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBomName, @NonNull EditText btnEdit, @NonNull Button btnExport, @NonNull View layoutBottom, @NonNull RecyclerView recyclerView, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvBomName = tvBomName;
    this.btnEdit = btnEdit;
    this.btnExport = btnExport;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBomPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bom_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBomPreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.tv_bom_name;
      TextView tvBomName = ViewBindings.findChildViewById(rootView, id);
      if (tvBomName == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      EditText btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all six views exist, and the root must be a LinearLayout.
      return new ActivityBomPreviewBinding((LinearLayout) rootView, tvBomName, btnEdit, btnExport, layoutBottom, recyclerView, tvTotalPrice);
    }
    // For example, a layout without tv_total_price passes the first five lookups and fails on the
    // last, so the message names tv_total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
