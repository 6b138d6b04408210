/*
 * Wraps the activity_exam_report layout and exposes seven required child views, including a
 * RecyclerView and an ImageView, as final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks each id in declaration order and returns a filled instance
 * only when every lookup succeeds; otherwise it throws a NullPointerException that carries the
 * resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds activity_exam_report.
 */
public final class ActivityExamReportBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final TextView tvBackToLearn;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvScore;

  /**
   * Declared as plain View, so without a cast only View methods such as setVisibility or
   * setOnClickListener are available.
   */
  @NonNull
  public final View ivBack;

  private ActivityExamReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAnswerSheet, @NonNull TextView tvBackToLearn, @NonNull ImageView ivResult, @NonNull TextView tvResultMessage, @NonNull TextView btnAction, @NonNull TextView tvScore, @NonNull View ivBack) {
    this.rootView = rootView;
    this.rvAnswerSheet = rvAnswerSheet;
    this.tvBackToLearn = tvBackToLearn;
    this.ivResult = ivResult;
    this.tvResultMessage = tvResultMessage;
    this.btnAction = btnAction;
    this.tvScore = tvScore;
    this.ivBack = ivBack;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to build layout params; attaching is done by the addView
   * call below. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityExamReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamReportBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the id just tried.
    // Example: if rv_answer_sheet and tv_back_to_learn exist but iv_result does not, id is
    // R.id.iv_result at the break, the message names iv_result, and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.rv_answer_sheet;
      RecyclerView rvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_back_to_learn;
      TextView tvBackToLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLearn == null) {
        break missingId;
      }

      id = R.id.iv_result;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException here rather than causing a break.
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_result_message;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityExamReportBinding((LinearLayout) rootView, rvAnswerSheet, tvBackToLearn, ivResult, tvResultMessage, btnAction, tvScore, ivBack);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with id/
    // followed by the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
