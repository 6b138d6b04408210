/*
 * Binds activity_video_courses to final fields: a SeekBar and a separate ProgressBar, a pause
 * cover, play images, time and speed texts, a Lottie loading animation, a TextureView, top, middle
 * and bottom control layouts, rewind, fast-forward and back buttons, a title text, and player and
 * detail layouts. The constructor is private, so instances come only from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a tree built elsewhere. bind requires
 * all twenty-two child ids, checked in a fixed order, and throws naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

/**
 * Binds activity_video_courses.
 */
public final class ActivityVideoCoursesBinding {
  /**
   * Private, so the root is reachable from outside only through getRoot; all child views are
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SeekBar, while max_progress_bar is held as a plain ProgressBar. A seek_bar element
   * that is only a ProgressBar fails the assignment in bind.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View pauseCover;

  @NonNull
  public final ImageView playStateButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout middleControlLayout;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final ProgressBar maxProgressBar;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LottieAnimationView loadingImage;

  /**
   * Typed as the platform TextureView, so any TextureView subclass in the layout satisfies it, but
   * subclass methods need a cast.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final LinearLayout bottomControlLayout;

  @NonNull
  public final LinearLayout topControlLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Held as ImageView although the rewind, fast-forward and back controls are Button, so the
   * full_screen_button element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView fullScreenButton;

  @NonNull
  public final Button rewindButton;

  @NonNull
  public final Button fastForwardButton;

  @NonNull
  public final LinearLayout seekBarTouchLayout;

  @NonNull
  public final TextView videoTitleText;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final Button playerBackButton;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Private, so every binding comes through bind, which passes only views that its lookups
   * returned non-null.
   */
  private ActivityVideoCoursesBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar, @NonNull View pauseCover, @NonNull ImageView playStateButton, @NonNull ImageView playButton, @NonNull LinearLayout middleControlLayout, @NonNull TextView currentTimeText, @NonNull TextView totalTimeText, @NonNull ProgressBar maxProgressBar, @NonNull LinearLayout loadingLayout, @NonNull LottieAnimationView loadingImage, @NonNull TextureView textureView, @NonNull LinearLayout bottomControlLayout, @NonNull LinearLayout topControlLayout, @NonNull TextView speedText, @NonNull ImageView fullScreenButton, @NonNull Button rewindButton, @NonNull Button fastForwardButton, @NonNull LinearLayout seekBarTouchLayout, @NonNull TextView videoTitleText, @NonNull LinearLayout playerLayout, @NonNull Button playerBackButton, @NonNull LinearLayout detailLayout) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.pauseCover = pauseCover;
    this.playStateButton = playStateButton;
    this.playButton = playButton;
    this.middleControlLayout = middleControlLayout;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.maxProgressBar = maxProgressBar;
    this.loadingLayout = loadingLayout;
    this.loadingImage = loadingImage;
    this.textureView = textureView;
    this.bottomControlLayout = bottomControlLayout;
    this.topControlLayout = topControlLayout;
    this.speedText = speedText;
    this.fullScreenButton = fullScreenButton;
    this.rewindButton = rewindButton;
    this.fastForwardButton = fastForwardButton;
    this.seekBarTouchLayout = seekBarTouchLayout;
    this.videoTitleText = videoTitleText;
    this.playerLayout = playerLayout;
    this.playerBackButton = playerBackButton;
    this.detailLayout = detailLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than parent, then attaches
    // that root by hand when asked. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty-two child ids one after another with ViewBindings.findChildViewById, which
   * searches below rootView, not rootView itself, and keeps each found view in a local until all
   * are present.
   */
  @NonNull
  public static ActivityVideoCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break from this block leaves id naming the view that
    // was not found, and no later lookups run.
    missingId: {
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.pause_cover;
      View pauseCover = ViewBindings.findChildViewById(rootView, id);
      if (pauseCover == null) {
        break missingId;
      }

      id = R.id.play_state_button;
      ImageView playStateButton = ViewBindings.findChildViewById(rootView, id);
      if (playStateButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.middle_control_layout;
      LinearLayout middleControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleControlLayout == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.max_progress_bar;
      ProgressBar maxProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (maxProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_image;
      LottieAnimationView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.bottom_control_layout;
      LinearLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.top_control_layout;
      LinearLayout topControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (topControlLayout == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      ImageView fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      Button rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.fast_forward_button;
      Button fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.seek_bar_touch_layout;
      LinearLayout seekBarTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTouchLayout == null) {
        break missingId;
      }

      id = R.id.video_title_text;
      TextView videoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleText == null) {
        break missingId;
      }

      id = R.id.player_layout;
      LinearLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_back_button;
      Button playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // Only reached after all twenty-two lookups returned views. The root cast happens last, so a
      // root that is not a LinearLayout throws ClassCastException only after every child was
      // found.
      return new ActivityVideoCoursesBinding((LinearLayout) rootView, seekBar, pauseCover, playStateButton, playButton, middleControlLayout, currentTimeText, totalTimeText, maxProgressBar, loadingLayout, loadingImage, textureView, bottomControlLayout, topControlLayout, speedText, fullScreenButton, rewindButton, fastForwardButton, seekBarTouchLayout, videoTitleText, playerLayout, playerBackButton, detailLayout);
    }
    // For example, if the views from seek_bar through max_progress_bar resolve but loading_layout
    // is absent, id is R.id.loading_layout. getResourceName yields its full resource name, which
    // ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
