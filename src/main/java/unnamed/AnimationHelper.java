/*
 * Static helpers that animate views with 250 ms linear property animations: a half-turn image
 * rotation and a small scale pulse.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimationHelper {

  public static void rotateImage(ImageView imageView, boolean expanded) {
    // True turns the image from 0 to 180 degrees; false turns it back from 180 to 0.
    float fromDegrees = expanded ? 0f : 180f;
    float toDegrees = expanded ? 180f : 0f;

    ObjectAnimator rotationAnimator =
        ObjectAnimator.ofFloat(imageView, "rotation", fromDegrees, toDegrees);
    rotationAnimator.setDuration(250);
    rotationAnimator.setInterpolator(new LinearInterpolator());
    rotationAnimator.start();
  }
  
  public static void pulseView(View view) {
    AnimatorSet animatorSet = new AnimatorSet();

    // Each axis scales from 1 to 1.05 and back, so the view grows 5% and then returns to its
    // original size.
    ObjectAnimator scaleX =
        ObjectAnimator.ofFloat(view, "scaleX", 1, 1.05f, 1);
    ObjectAnimator scaleY =
        ObjectAnimator.ofFloat(view, "scaleY", 1, 1.05f, 1);

    animatorSet.playTogether(scaleX, scaleY);

    animatorSet.setDuration(250);
    animatorSet.setInterpolator(new LinearInterpolator());
    animatorSet.start();
}

}
