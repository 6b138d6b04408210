/*
 * Collects the views of the item_video_courses layout: a LinearLayout root with an image, three
 * text views, a progress bar and two nested LinearLayouts, each found by id. Both inflate
 * overloads inflate the layout and pass it to bind. bind checks the seven children in a fixed
 * order and either builds the holder or throws with the resource name of the first id not found.
 * The constructor and root field are private, so bind is the only way in and getRoot the only way
 * to the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binds item_video_courses.
 */
public final class ItemVideoCoursesBinding {
  /**
   * Private; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView learnedTimeText;

  /**
   * Found by the id progressBar, which, unlike the other ids here, is not in snake case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * A nested LinearLayout found by id, distinct from itemLayout and from the root.
   */
  @NonNull
  public final LinearLayout lockLayout;

  /**
   * Private, so every instance comes from bind and every field holds a view that was found.
   */
  private ItemVideoCoursesBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage, @NonNull TextView titleText, @NonNull TextView durationText, @NonNull TextView learnedTimeText, @NonNull ProgressBar progressBar, @NonNull LinearLayout itemLayout, @NonNull LinearLayout lockLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.durationText = durationText;
    this.learnedTimeText = learnedTimeText;
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.lockLayout = lockLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_video_courses, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCoursesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the id of the view that was not found, since each id is stored before
    // its lookup.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.learned_time_text;
      TextView learnedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (learnedTimeText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Must be a ProgressBar or subclass, or the assignment throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemVideoCoursesBinding((LinearLayout) rootView, coverImage, titleText, durationText, learnedTimeText, progressBar, itemLayout, lockLayout);
    }
    // Example: if item_layout is missing, five lookups have passed, lock_layout is never checked,
    // and the message ends with the resource name of R.id.item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
