/*
 * Holds typed references to the views of activity_wtcna_exam: a start button, a name field and two
 * text views, all under a LinearLayout root. Both inflate variants build the layout unattached and
 * pass it to bind. bind looks up each required view by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_wtcna_exam.
 */
public final class WtcnaExamBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvEMail;

  @NonNull
  public final TextView tvExamInfo;

  /**
   * Private, so bind is the only way to create a binding, and every field is therefore non-null.
   */
  private WtcnaExamBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart, @NonNull EditText etName, @NonNull TextView tvEMail, @NonNull TextView tvExamInfo) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etName = etName;
    this.tvEMail = tvEMail;
    this.tvExamInfo = tvExamInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtcnaExamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtcnaExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards by addView. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wtcna_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtcnaExamBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break, it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw below.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_e_mail;
      TextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tv_exam_info;
      TextView tvExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExamInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new WtcnaExamBinding((LinearLayout) rootView, btnStart, etName, tvEMail, tvExamInfo);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
