/*
 * Binds the twenty-five children of activity_cloud_management under a LinearLayout root: six
 * container-and-icon pairs, a next Button, two option rows each with a label and a content view,
 * two option containers, a tip TextView and three step containers. inflate inflates the layout and
 * passes the root to bind. bind finds every child by id in field declaration order and returns a
 * binding only when all are present; otherwise it throws, naming the first absent id. Every field
 * is final and set once by the constructor.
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
 * Holds the views of activity_cloud_management.
 */
public final class CloudManagementBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * llCheckN and imCheckN come in pairs numbered 1 to 6, a LinearLayout and an ImageView with ids
   * ll_checkN and im_checkN. bind looks up the container of each pair before its icon.
   */
  @NonNull
  public final LinearLayout llCheck1;

  @NonNull
  public final ImageView imCheck1;

  @NonNull
  public final LinearLayout llCheck2;

  @NonNull
  public final ImageView imCheck2;

  @NonNull
  public final LinearLayout llCheck3;

  @NonNull
  public final ImageView imCheck3;

  @NonNull
  public final LinearLayout llCheck4;

  @NonNull
  public final ImageView imCheck4;

  @NonNull
  public final LinearLayout llCheck5;

  @NonNull
  public final ImageView imCheck5;

  @NonNull
  public final LinearLayout llCheck6;

  @NonNull
  public final ImageView imCheck6;

  /**
   * Unlike btOption1 and btOption2, which are typed LinearLayout, this view must be a Button at
   * bind time.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final TextView tvOption1;

  /**
   * Typed as plain View, as is contentOption2, so the layout may use any view class for these two
   * ids.
   */
  @NonNull
  public final View contentOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final View contentOption2;

  /**
   * These are LinearLayout containers despite the bt prefix; a Button under bt_option1 would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout btOption1;

  @NonNull
  public final LinearLayout btOption2;

  @NonNull
  public final TextView tvNetworkTip;

  /**
   * The three step containers are looked up last, in the order one, two, three.
   */
  @NonNull
  public final LinearLayout stepOneLayout;

  @NonNull
  public final LinearLayout stepTwoLayout;

  @NonNull
  public final LinearLayout stepThreeLayout;

  /**
   * Takes the root plus the twenty-five children in the order bind finds them. It only assigns
   * them and makes no null or type checks of its own.
   */
  public CloudManagementBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCheck1, @NonNull ImageView imCheck1, @NonNull LinearLayout llCheck2, @NonNull ImageView imCheck2, @NonNull LinearLayout llCheck3, @NonNull ImageView imCheck3, @NonNull LinearLayout llCheck4, @NonNull ImageView imCheck4, @NonNull LinearLayout llCheck5, @NonNull ImageView imCheck5, @NonNull LinearLayout llCheck6, @NonNull ImageView imCheck6, @NonNull Button btNext, @NonNull LinearLayout llOption1, @NonNull TextView tvOption1, @NonNull View contentOption1, @NonNull LinearLayout llOption2, @NonNull TextView tvOption2, @NonNull View contentOption2, @NonNull LinearLayout btOption1, @NonNull LinearLayout btOption2, @NonNull TextView tvNetworkTip, @NonNull LinearLayout stepOneLayout, @NonNull LinearLayout stepTwoLayout, @NonNull LinearLayout stepThreeLayout) {
    this.rootView = rootView;
    this.llCheck1 = llCheck1;
    this.imCheck1 = imCheck1;
    this.llCheck2 = llCheck2;
    this.imCheck2 = imCheck2;
    this.llCheck3 = llCheck3;
    this.imCheck3 = imCheck3;
    this.llCheck4 = llCheck4;
    this.imCheck4 = imCheck4;
    this.llCheck5 = llCheck5;
    this.imCheck5 = imCheck5;
    this.llCheck6 = llCheck6;
    this.imCheck6 = imCheck6;
    this.btNext = btNext;
    this.llOption1 = llOption1;
    this.tvOption1 = tvOption1;
    this.contentOption1 = contentOption1;
    this.llOption2 = llOption2;
    this.tvOption2 = tvOption2;
    this.contentOption2 = contentOption2;
    this.btOption1 = btOption1;
    this.btOption2 = btOption2;
    this.tvNetworkTip = tvNetworkTip;
    this.stepOneLayout = stepOneLayout;
    this.stepTwoLayout = stepTwoLayout;
    this.stepThreeLayout = stepThreeLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from any parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself. The parent, when given,
    // only supplies layout params. Attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cloud_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break id names the first missing child.
    // For example, with all six check pairs and bt_next present but ll_option1 absent, the break
    // comes at the fourteenth lookup. The message then ends with the name of ll_option1 in
    // package:id/ll_option1 form, and the later lookups are never tried.
    missingId: {
      id = R.id.ll_check1;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout llCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck1 == null) {
        break missingId;
      }

      id = R.id.im_check1;
      ImageView imCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck1 == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      LinearLayout llCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.im_check2;
      ImageView imCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_check3;
      LinearLayout llCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck3 == null) {
        break missingId;
      }

      id = R.id.im_check3;
      ImageView imCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck3 == null) {
        break missingId;
      }

      id = R.id.ll_check4;
      LinearLayout llCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck4 == null) {
        break missingId;
      }

      id = R.id.im_check4;
      ImageView imCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck4 == null) {
        break missingId;
      }

      id = R.id.ll_check5;
      LinearLayout llCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck5 == null) {
        break missingId;
      }

      id = R.id.im_check5;
      ImageView imCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck5 == null) {
        break missingId;
      }

      id = R.id.ll_check6;
      LinearLayout llCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (llCheck6 == null) {
        break missingId;
      }

      id = R.id.im_check6;
      ImageView imCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (imCheck6 == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ll_option1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.content_option1;
      View contentOption1 = ViewBindings.findChildViewById(rootView, id);
      if (contentOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option2;
      LinearLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.content_option2;
      View contentOption2 = ViewBindings.findChildViewById(rootView, id);
      if (contentOption2 == null) {
        break missingId;
      }

      id = R.id.bt_option1;
      LinearLayout btOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btOption1 == null) {
        break missingId;
      }

      id = R.id.bt_option2;
      LinearLayout btOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btOption2 == null) {
        break missingId;
      }

      id = R.id.tv_network_tip;
      TextView tvNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTip == null) {
        break missingId;
      }

      id = R.id.step_one_layout;
      LinearLayout stepOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLayout == null) {
        break missingId;
      }

      id = R.id.step_two_layout;
      LinearLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.step_three_layout;
      LinearLayout stepThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the layout root to
      // be a LinearLayout; a child of the wrong type would already have thrown ClassCastException
      // at its typed assignment.
      return new CloudManagementBinding((LinearLayout) rootView, llCheck1, imCheck1, llCheck2, imCheck2, llCheck3, imCheck3, llCheck4, imCheck4, llCheck5, imCheck5, llCheck6, imCheck6, btNext, llOption1, tvOption1, contentOption1, llOption2, tvOption2, contentOption2, btOption1, btOption2, tvNetworkTip, stepOneLayout, stepTwoLayout, stepThreeLayout);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
