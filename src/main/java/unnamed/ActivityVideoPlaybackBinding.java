/*
 * Builds a typed handle to the activity_video_playback layout, so callers reach its 30 required
 * child views through final fields instead of repeated id lookups. Both inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind can also be called directly
 * on a tree made elsewhere. bind looks each id up in a fixed order and stops at the first one it
 * cannot find, throwing with that id's name. When every view is found, it hands them all to the
 * private constructor in one call, and the fields never change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

/**
 * Binds activity_video_playback.
 */
public final class ActivityVideoPlaybackBinding {
  /**
   * Private, unlike the child fields, so callers reach the root only through getRoot. It is the
   * same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, like the other layout fields and ivBack. Any view class under these ids
   * binds without a cast error, but callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View layoutProgressBar;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final View layoutFullScreenBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ProgressBar pbMaxRecord;

  @NonNull
  public final View layoutPlayControl;

  @NonNull
  public final View layoutLoading;

  /**
   * The layout must declare a LottieAnimationView or a subclass under iv_loading, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View layoutVideo;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View layoutBottomBar;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final View layoutTouch;

  /**
   * Typed View, not ImageView, despite the iv prefix. Its id in bind is R.id.ivBack, written in
   * camel case unlike the other ids.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final View layoutTitleBar;

  @NonNull
  public final View layoutDetail;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * Private, so bind is the only way to create an instance, and bind passes views it has already
   * checked for null. The parameter order must match the argument order of the call at the end of
   * bind, because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityVideoPlaybackBinding(@NonNull LinearLayout rootView, @NonNull View layoutProgressBar, @NonNull ImageView ivRewind, @NonNull ImageView ivForward, @NonNull View layoutFullScreenBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime, @NonNull SeekBar seekBar, @NonNull ProgressBar pbMaxRecord, @NonNull View layoutPlayControl, @NonNull View layoutLoading, @NonNull LottieAnimationView ivLoading, @NonNull ImageView ivPlayState, @NonNull ImageView ivPlay, @NonNull ImageView ivCover, @NonNull View layoutVideo, @NonNull TextureView textureView, @NonNull View layoutBottomBar, @NonNull TextView tvSpeed, @NonNull ImageView ivFullScreen, @NonNull View layoutTouch, @NonNull View ivBack, @NonNull ImageView ivCollect, @NonNull View layoutTitleBar, @NonNull View layoutDetail, @NonNull RecyclerView rvPictures, @NonNull TextView tvTitle, @NonNull TextView tvCreateTime, @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.layoutProgressBar = layoutProgressBar;
    this.ivRewind = ivRewind;
    this.ivForward = ivForward;
    this.layoutFullScreenBar = layoutFullScreenBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.seekBar = seekBar;
    this.pbMaxRecord = pbMaxRecord;
    this.layoutPlayControl = layoutPlayControl;
    this.layoutLoading = layoutLoading;
    this.ivLoading = ivLoading;
    this.ivPlayState = ivPlayState;
    this.ivPlay = ivPlay;
    this.ivCover = ivCover;
    this.layoutVideo = layoutVideo;
    this.textureView = textureView;
    this.layoutBottomBar = layoutBottomBar;
    this.tvSpeed = tvSpeed;
    this.ivFullScreen = ivFullScreen;
    this.layoutTouch = layoutTouch;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutDetail = layoutDetail;
    this.rvPictures = rvPictures;
    this.tvTitle = tvTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; nothing here replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the
    // returned root is detached and has no parent-derived params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. Attaching happens on the next line instead, so root stays
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_playback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlaybackBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule is met because id is set before every break, so it holds a
    // value when the throw below reads it.
    int id;
    // Each lookup first stores its id, then searches below the root. A null result breaks out of
    // the block, which skips the return and reaches the throw with id still naming that view.
    // Views after it are never checked, so if several are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.layout_progress_bar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // of another class under iv_rewind throws ClassCastException here instead of the
      // missing-view exception.
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.layout_full_screen_bar;
      View layoutFullScreenBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreenBar == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.pb_max_record;
      ProgressBar pbMaxRecord = ViewBindings.findChildViewById(rootView, id);
      if (pbMaxRecord == null) {
        break missingId;
      }

      id = R.id.layout_play_control;
      View layoutPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayControl == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_video;
      View layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      View layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.layout_touch;
      View layoutTouch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The root must itself be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoPlaybackBinding((LinearLayout) rootView, layoutProgressBar, ivRewind, ivForward, layoutFullScreenBar, tvCurrentTime, tvTotalTime, seekBar, pbMaxRecord, layoutPlayControl, layoutLoading, ivLoading, ivPlayState, ivPlay, ivCover, layoutVideo, textureView, layoutBottomBar, tvSpeed, ivFullScreen, layoutTouch, ivBack, ivCollect, layoutTitleBar, layoutDetail, rvPictures, tvTitle, tvCreateTime, tvTag1, tvTag2, tvTag3);
    }
    // Worked example: if iv_forward is absent but layout_progress_bar and iv_rewind exist, id is
    // R.id.iv_forward here. getResourceName returns a string of the form package:id/iv_forward,
    // and the message becomes "Missing required view with ID: " followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through inflate to the caller without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
