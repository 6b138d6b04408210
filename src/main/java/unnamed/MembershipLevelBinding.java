package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Holds every child view of a layout whose root is a RelativeLayout. Instances come from bind,
 * which fails unless all children are found.
 */
public final class MembershipLevelBinding {
  public final RelativeLayout rootView;

  public final ImageView imPointsRules;

  public final ImageView imgCard;

  public final ImageView imgCurrentAchievement;

  public final LinearLayout llCompleted;

  public final LinearLayout llPointsDetails;

  public final LinearLayout llPointsProgress;

  public final ProgressBar membershipLevelProgressbar;

  public final TextView tvCompleted;

  public final TextView tvCurrentLevel;

  public final TextView tvCurrentLevels;

  public final TextView tvCurrentScore;

  public final TextView tvCurrentScores;

  public final TextView tvGainPoints;

  public final TextView tvGradeName;

  public final TextView tvNeedPoints;

  public final TextView tvNextLevel;

  public final TextView tvNextLevels;

  public final TextView tvPointsAreNeedeToUpgrade;

  /**
   * Stores each reference as passed, with no null checks. Use bind to get the checks.
   */
  public MembershipLevelBinding(RelativeLayout rootView, ImageView imPointsRules,
      ImageView imgCard, ImageView imgCurrentAchievement,
      LinearLayout llCompleted, LinearLayout llPointsDetails,
      LinearLayout llPointsProgress, ProgressBar membershipLevelProgressbar,
      TextView tvCompleted, TextView tvCurrentLevel,
      TextView tvCurrentLevels, TextView tvCurrentScore,
      TextView tvCurrentScores, TextView tvGainPoints,
      TextView tvGradeName, TextView tvNeedPoints, TextView tvNextLevel,
      TextView tvNextLevels, TextView tvPointsAreNeedeToUpgrade) {
    this.rootView = rootView;
    this.imPointsRules = imPointsRules;
    this.imgCard = imgCard;
    this.imgCurrentAchievement = imgCurrentAchievement;
    this.llCompleted = llCompleted;
    this.llPointsDetails = llPointsDetails;
    this.llPointsProgress = llPointsProgress;
    this.membershipLevelProgressbar = membershipLevelProgressbar;
    this.tvCompleted = tvCompleted;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevels = tvCurrentLevels;
    this.tvCurrentScore = tvCurrentScore;
    this.tvCurrentScores = tvCurrentScores;
    this.tvGainPoints = tvGainPoints;
    this.tvGradeName = tvGradeName;
    this.tvNeedPoints = tvNeedPoints;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevels = tvNextLevels;
    this.tvPointsAreNeedeToUpgrade = tvPointsAreNeedeToUpgrade;
  }

  /**
   * Looks up the children in a fixed order. The first lookup that returns null stops the search,
   * so only that one id is reported even when several are missing. Because id is overwritten
   * before each lookup, it always holds the id that failed.
   */
  public static MembershipLevelBinding bind(View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any lookup skip the constructor call. Only the code after the block
    // runs on a miss.
    missingId: {
      id = R.id.im_points_rules;
      ImageView imPointsRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imPointsRules == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_current_achievement;
      ImageView imgCurrentAchievement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentAchievement == null) {
        break missingId;
      }

      id = R.id.ll_completed;
      LinearLayout llCompleted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompleted == null) {
        break missingId;
      }

      id = R.id.ll_points_details;
      LinearLayout llPointsDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointsDetails == null) {
        break missingId;
      }

      id = R.id.ll_points_progress;
      LinearLayout llPointsProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointsProgress == null) {
        break missingId;
      }

      id = R.id.membership_level_progressbar;
      ProgressBar membershipLevelProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (membershipLevelProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_current_levels;
      TextView tvCurrentLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevels == null) {
        break missingId;
      }

      id = R.id.tv_current_score;
      TextView tvCurrentScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_current_scores;
      TextView tvCurrentScores = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentScores == null) {
        break missingId;
      }

      id = R.id.tv_gain_points;
      TextView tvGainPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGainPoints == null) {
        break missingId;
      }

      id = R.id.tv_gradeName;
      TextView tvGradeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tv_need_points;
      TextView tvNeedPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPoints == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_next_levels;
      TextView tvNextLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevels == null) {
        break missingId;
      }

      id = R.id.tv_points_are_neede_to_upgrade;
      TextView tvPointsAreNeedeToUpgrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAreNeedeToUpgrade == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new MembershipLevelBinding((RelativeLayout) rootView, imPointsRules, imgCard,
          imgCurrentAchievement, llCompleted, llPointsDetails, llPointsProgress,
          membershipLevelProgressbar, tvCompleted, tvCurrentLevel, tvCurrentLevels,
          tvCurrentScore, tvCurrentScores, tvGainPoints, tvGradeName, tvNeedPoints, tvNextLevel,
          tvNextLevels, tvPointsAreNeedeToUpgrade);
    }
    // Reached only through break, so id is the child that was not found. getResourceName turns the
    // int into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so callers see the same failure type a null view would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
