package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that turns its picture round in a loop: the CPE selection screens' animation and
 * loading views. start/stop run and end the loop, pause/resume hold and continue it, release
 * ends it for good.
 */
public class LoopAnimationView extends AppCompatImageView {
    private ValueAnimator animator;
    private long duration = 1200;

    public LoopAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> setRotation((float) a.getAnimatedValue()));
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        setRotation(0f);
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    /** Continues a paused loop, or starts it on first show. */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        } else if (animator == null || !animator.isRunning()) {
            start();
        }
    }

    public void release() {
        stop();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /** Speed factor of the loop: 1 turns once in 1.2 s, 2 twice as fast. */
    public void setSpeed(float speed) {
        duration = (long) (1200 / speed);
        if (animator != null) animator.setDuration(duration);
    }
}
