/*
 * Binds activity_video_chat to final fields: loading views with a Lottie animation, a content
 * area, a play image and a progress bar, a video container holding a VideoTextureView, a
 * full-screen icon, four buttons, and top and bottom bars. The constructor is private, so a
 * binding comes only from inflate, which builds the tree from the layout and hands its root to
 * bind, or from bind on an existing tree. bind requires all fourteen child ids and throws naming
 * the first one it does not find.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.calravex.cloud.R;

/**
 * Binds activity_video_chat.
 */
public final class ActivityVideoChatBinding {
  /**
   * Private here, unlike the child views, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LottieAnimationView loadingImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView playButton;

  /**
   * Typed as ProgressBar rather than SeekBar. A SeekBar in the layout still satisfies it because
   * SeekBar extends ProgressBar, but only ProgressBar methods are visible through this field.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Declared as VideoTextureView, a type from this package, so the texture_view element must be
   * that class or a subclass; any other view there fails the assignment in bind.
   */
  @NonNull
  public final VideoTextureView textureView;

  @NonNull
  public final ImageView fullScreenIcon;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Button fullScreenButton;

  @NonNull
  public final View topBar;

  @NonNull
  public final View bottomBar;

  /**
   * Private, so every binding goes through bind, which only calls this after each of the fourteen
   * lookups returned a view.
   */
  private ActivityVideoChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingLayout, @NonNull LottieAnimationView loadingImage, @NonNull LinearLayout contentLayout, @NonNull ImageView playButton, @NonNull ProgressBar seekBar, @NonNull LinearLayout videoLayout, @NonNull VideoTextureView textureView, @NonNull ImageView fullScreenIcon, @NonNull Button backButton, @NonNull Button closeButton, @NonNull Button downloadButton, @NonNull Button fullScreenButton, @NonNull View topBar, @NonNull View bottomBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingImage = loadingImage;
    this.contentLayout = contentLayout;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.videoLayout = videoLayout;
    this.textureView = textureView;
    this.fullScreenIcon = fullScreenIcon;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.fullScreenButton = fullScreenButton;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the inflated root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false because LayoutInflater returns the parent, not the inflated view, when it
    // attaches. The new root is added to parent afterwards, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so the label's break leaves id holding the missing view's id and
    // skips the remaining lookups.
    missingId: {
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

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.texture_view;
      VideoTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.full_screen_icon;
      ImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.full_screen_button;
      Button fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a root that is not a LinearLayout fails the cast
      // here with ClassCastException.
      return new ActivityVideoChatBinding((LinearLayout) rootView, loadingLayout, loadingImage, contentLayout, playButton, seekBar, videoLayout, textureView, fullScreenIcon, backButton, closeButton, downloadButton, fullScreenButton, topBar, bottomBar);
    }
    // For example, if every view up to fullScreenButton resolves but top_bar is absent, id equals
    // R.id.top_bar, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
