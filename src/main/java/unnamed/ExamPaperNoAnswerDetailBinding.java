/*
 * Holds direct references to the seventeen child views of the wrong-answer review page layout. The
 * two inflate overloads create that layout and delegate to bind. bind finds each view by id in a
 * fixed order and stops at the first one that is absent. A successful bind yields final fields
 * that all point into one tree whose root is a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds fragment_viewpager_exam_paper_no_answer_layout.
 */
public final class ExamPaperNoAnswerDetailBinding {
  /**
   * Private; callers get it through getRoot. It is the view given to bind, after the LinearLayout
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOther;

  /**
   * Declared as View, so callers get only generic View behaviour unless they cast.
   */
  @NonNull
  public final View cvPic;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView llTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvMultiOption;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final EditText inputAnswer;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Called from bind alone, once all seventeen views were found, so every argument is non-null.
   */
  private ExamPaperNoAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOther, @NonNull View cvPic, @NonNull ImageView imgPicture, @NonNull TextView llTips, @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTip, @NonNull TextView tvQuestion, @NonNull RecyclerView rvOption, @NonNull RecyclerView rvMultiOption, @NonNull EditText etInput, @NonNull TextView tvReset, @NonNull Button btnAnswer, @NonNull EditText inputAnswer, @NonNull TextView tvLength, @NonNull TextView tvType, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.tvOther = tvOther;
    this.cvPic = cvPic;
    this.imgPicture = imgPicture;
    this.llTips = llTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvQuestion = tvQuestion;
    this.rvOption = rvOption;
    this.rvMultiOption = rvMultiOption;
    this.etInput = etInput;
    this.tvReset = tvReset;
    this.btnAnswer = btnAnswer;
    this.inputAnswer = inputAnswer;
    this.tvLength = tvLength;
    this.tvType = tvType;
    this.scrollView = scrollView;
  }

  /**
   * The inflated root; all other fields are views beneath it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the XML root's layout_* attributes are not applied against a container.
   */
  @NonNull
  public static ExamPaperNoAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPaperNoAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_viewpager_exam_paper_no_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any id that can't be found ends in a NullPointerException naming it; a non-LinearLayout root
   * fails at the cast.
   */
  @NonNull
  public static ExamPaperNoAnswerDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the error path knows which one was missing.
    int id;
    // Labeled block: a failed lookup breaks straight to the code after it, skipping the remaining
    // ids.
    missingId: {
      id = R.id.tv_other;
      // Looks only among rootView's descendants; null means the layout has nothing with this id.
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.cv_pic;
      View cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      TextView llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.rv_multi_option;
      RecyclerView rvMultiOption = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiOption == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.btn_answer;
      Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.input_answer;
      EditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only if none of the lookups broke out; the root must be a LinearLayout for the cast.
      return new ExamPaperNoAnswerDetailBinding((LinearLayout) rootView, tvOther, cvPic, imgPicture, llTips, tvTips, tvTitle, tvTip, tvQuestion, rvOption, rvMultiOption, etInput, tvReset, btnAnswer, inputAnswer, tvLength, tvType, scrollView);
    }
    // The id is reported by resource name, so the message reads like package:id/tv_other rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
