/*
 * Holds direct references to the child views of a membership-level layout so callers can reach
 * them without repeated lookups. The static bind method looks up eighteen required children of a
 * given root by resource id, in a fixed order, and passes them with the root to the constructor,
 * which only stores them in final fields. If any lookup returns null, bind stops there and throws,
 * so bind never returns an instance with a null child.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class MembershipLevelBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; bind fails with ClassCastException if the
   * root is a different view type.
   */
  public final RelativeLayout rootView;

  public final ImageView imgPointsRules;

  public final ImageView imgCard;

  public final ImageView imgAchievement;

  public final LinearLayout layoutReached;

  public final LinearLayout btnProgress;

  public final LinearLayout layoutProgress;

  public final ProgressBar progressBar;

  public final TextView tvGradeNameLabel;

  public final TextView tvCurrentGrade;

  public final TextView tvCurrentGradeLabel;

  public final TextView tvIntegral;

  public final TextView tvIntegralLabel;

  public final TextView tvProgressLabel;

  public final TextView tvGradeName;

  public final TextView tvPointsNeeded;

  public final TextView tvNextGrade;

  public final TextView tvNextGradeLabel;

  /**
   * Looked up last in bind, so its id is reported as missing only when all seventeen earlier
   * children were found.
   */
  public final TextView layoutPointsNeeded;

  /**
   * Only assigns fields and does no null checks, unlike bind, so a direct caller must supply every
   * view itself.
   */
  public MembershipLevelBinding(RelativeLayout rootView, ImageView imgPointsRules,
      ImageView imgCard, ImageView imgAchievement,
      LinearLayout layoutReached, LinearLayout btnProgress,
      LinearLayout layoutProgress, ProgressBar progressBar,
      TextView tvGradeNameLabel, TextView tvCurrentGrade,
      TextView tvCurrentGradeLabel, TextView tvIntegral,
      TextView tvIntegralLabel, TextView tvProgressLabel,
      TextView tvGradeName, TextView tvPointsNeeded, TextView tvNextGrade,
      TextView tvNextGradeLabel, TextView layoutPointsNeeded) {
    this.rootView = rootView;
    this.imgPointsRules = imgPointsRules;
    this.imgCard = imgCard;
    this.imgAchievement = imgAchievement;
    this.layoutReached = layoutReached;
    this.btnProgress = btnProgress;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvGradeNameLabel = tvGradeNameLabel;
    this.tvCurrentGrade = tvCurrentGrade;
    this.tvCurrentGradeLabel = tvCurrentGradeLabel;
    this.tvIntegral = tvIntegral;
    this.tvIntegralLabel = tvIntegralLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvGradeName = tvGradeName;
    this.tvPointsNeeded = tvPointsNeeded;
    this.tvNextGrade = tvNextGrade;
    this.tvNextGradeLabel = tvNextGradeLabel;
    this.layoutPointsNeeded = layoutPointsNeeded;
  }

  /**
   * The order of the lookups below decides which id is named when several are absent. With both
   * img_card and tv_next_level missing, id still holds img_card when the first break happens, so
   * only that one appears in the message.
   */
  public static MembershipLevelBinding bind(View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // A successful pass returns from inside this block, so control reaches the code after it only
    // through a break, with id naming the lookup that failed.
    missingId: {
      // id is set before each lookup, not after, so it already names the view when the following
      // null check breaks out.
      id = R.id.im_points_rules;
      ImageView imgPointsRules = ViewBindings.findChildViewById(rootView, id);
      if (imgPointsRules == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_current_achievement;
      ImageView imgAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imgAchievement == null) {
        break missingId;
      }

      id = R.id.ll_completed;
      LinearLayout layoutReached = ViewBindings.findChildViewById(rootView, id);
      if (layoutReached == null) {
        break missingId;
      }

      id = R.id.ll_points_details;
      LinearLayout btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.ll_points_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.membership_level_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvGradeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGrade == null) {
        break missingId;
      }

      id = R.id.tv_current_levels;
      TextView tvCurrentGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGradeLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_score;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_current_scores;
      TextView tvIntegralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralLabel == null) {
        break missingId;
      }

      id = R.id.tv_gain_points;
      TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_gradeName;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_need_points;
      TextView tvPointsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNeeded == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGrade == null) {
        break missingId;
      }

      id = R.id.tv_next_levels;
      TextView tvNextGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextGradeLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_are_neede_to_upgrade;
      TextView layoutPointsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsNeeded == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found, so a missing child is
      // reported even when the root type is also wrong.
      return new MembershipLevelBinding((RelativeLayout) rootView, imgPointsRules, imgCard,
          imgAchievement, layoutReached, btnProgress, layoutProgress,
          progressBar, tvGradeNameLabel, tvCurrentGrade, tvCurrentGradeLabel,
          tvIntegral, tvIntegralLabel, tvProgressLabel, tvGradeName, tvPointsNeeded, tvNextGrade,
          tvNextGradeLabel, layoutPointsNeeded);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch a failed
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
