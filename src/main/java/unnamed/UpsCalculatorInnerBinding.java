/*
 * Binds the fragment_ups_calculator_inner layout to a RecyclerView, a RelativeLayout and two
 * TextViews under a LinearLayout root. inflate creates the tree and calls bind. bind returns a
 * binding only when all four views are found, and otherwise throws naming the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class UpsCalculatorInnerBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlOption1;

  public final TextView tvHint1;

  public final TextView tvCloudDescribe;

  public UpsCalculatorInnerBinding(LinearLayout rootView, RecyclerView recyclerView,
      RelativeLayout rlOption1, TextView tvHint1, TextView tvCloudDescribe) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlOption1 = rlOption1;
    this.tvHint1 = tvHint1;
    this.tvCloudDescribe = tvCloudDescribe;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static UpsCalculatorInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpsCalculatorInnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ups_calculator_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UpsCalculatorInnerBinding bind(View rootView) {
    int id;
    // id is set before each search and a miss breaks out of this block. If rl_option1 is absent,
    // for example, the message names rl_option1 and the two text views are never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_option1;
      RelativeLayout rlOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rlOption1 == null) {
        break missingId;
      }

      // tvHint1 is found under solar_poe_calculator_hint1; the field name and id differ, so match
      // the layout by id.
      id = R.id.solar_poe_calculator_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_cloudDescribe;
      TextView tvCloudDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDescribe == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new UpsCalculatorInnerBinding((LinearLayout) rootView, recyclerView, rlOption1,
          tvHint1, tvCloudDescribe);
    }
    // Reached only through a break; getResourceName gives the exception a readable name for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
