/*
 * Wraps the activity_examination layout and gives typed access to seven required views: a title
 * image, title and progress texts, a ViewPager and three action TextViews. Inflation always goes
 * through bind. bind resolves each id in the order written and throws on the first missing one, so
 * no partly filled instance is ever created. The constructor is private, so bind is the only way
 * to obtain an instance.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;

/**
 * Binds activity_examination.
 */
public final class ActivityExaminationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager viewPagerExam;

  @NonNull
  public final TextView tvPrevious;

  /**
   * A TextView whose field name matches its layout id, next, as written.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvSubmit;

  private ActivityExaminationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft, @NonNull TextView tvTitleCenter, @NonNull TextView tvProgress, @NonNull ViewPager viewPagerExam, @NonNull TextView tvPrevious, @NonNull TextView next, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleCenter = tvTitleCenter;
    this.tvProgress = tvProgress;
    this.viewPagerExam = viewPagerExam;
    this.tvPrevious = tvPrevious;
    this.next = next;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root keeps layout params from parent, then adds it by hand.
   * A null parent is accepted only when attachToParent is false.
   */
  @NonNull
  public static ActivityExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: the first null lookup ends the block. If both tv_progress and
    // tvSubmit are missing, only tv_progress is named, because the block exits at the third of
    // seven lookups.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewPagerExam;
      // The result is cast to ViewPager at this assignment; a view with this id but of another
      // type throws ClassCastException rather than breaking out.
      ViewPager viewPagerExam = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerExam == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Last check; tvSubmit is looked up only after the six views above were all found.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityExaminationBinding((LinearLayout) rootView, ivTitleLeft, tvTitleCenter, tvProgress, viewPagerExam, tvPrevious, next, tvSubmit);
    }
    // Runs only after a break. The id still holds the failed lookup's id, and getResourceName
    // turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
