/*
 * Wraps one inflated item_rmas row with text views for an RMA number, product model, product
 * serial, creation time and status, plus a detail LinearLayout. The constructor is private, so
 * instances come only from bind, which the inflate overloads call after creating the tree. bind
 * resolves the six children in order and throws on the first missing one.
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
 * Binds item_rmas.
 */
public final class ItemRmasBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rmaNoText;

  @NonNull
  public final TextView productModelText;

  @NonNull
  public final TextView productSnText;

  @NonNull
  public final TextView createdText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Private, so every instance passes through the id checks in bind.
   */
  private ItemRmasBinding(@NonNull LinearLayout rootView, @NonNull TextView rmaNoText, @NonNull TextView productModelText, @NonNull TextView productSnText, @NonNull TextView createdText, @NonNull TextView statusText, @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.rmaNoText = rmaNoText;
    this.productModelText = productModelText;
    this.productSnText = productSnText;
    this.createdText = createdText;
    this.statusText = statusText;
    this.detailLayout = detailLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which calls
    // addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rmas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmasBinding bind(@NonNull View rootView) {
    int id;
    // Break target for a failed lookup, after which id holds the id that was being searched.
    missingId: {
      id = R.id.rma_no_text;
      TextView rmaNoText = ViewBindings.findChildViewById(rootView, id);
      if (rmaNoText == null) {
        break missingId;
      }

      id = R.id.product_model_text;
      TextView productModelText = ViewBindings.findChildViewById(rootView, id);
      if (productModelText == null) {
        break missingId;
      }

      id = R.id.product_sn_text;
      TextView productSnText = ViewBindings.findChildViewById(rootView, id);
      if (productSnText == null) {
        break missingId;
      }

      id = R.id.created_text;
      TextView createdText = ViewBindings.findChildViewById(rootView, id);
      if (createdText == null) {
        break missingId;
      }

      // status_text is looked up only after the four earlier views are found. If created_text is
      // missing, the exception names created_text instead.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      return new ItemRmasBinding((LinearLayout) rootView, rmaNoText, productModelText, productSnText, createdText, statusText, detailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
