/*
 * Lays a full-screen, click-absorbing overlay with a spinning image and optional message over an
 * activity's window root, and takes it away again. The constructor records the activity and its
 * decor root. show builds the overlay on first use, detaches any earlier copy, attaches it and
 * starts the rotation. dismiss stops the rotation, detaches the overlay and drops both view and
 * animation, so the next show builds them anew. Attaching and detaching happen only when the
 * window root is a FrameLayout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public class LoadingPopup {
    public Activity activity;
    public View animImage;
    public View loadingView;
    public TextView messageText;
    public View rootView;
    public boolean rootIsFrameLayout;
    public boolean showing;
    public RotateAnimation rotateAnim;

    public LoadingPopup(Activity activity) {
        bindActivity(activity);
    }

    public final void displayWithMessage(String message) {
        // Without a FrameLayout root nothing is attached and showing stays false, so a later
        // dismiss does nothing.
        if (!rootIsFrameLayout) {
            return;
        }
        ((FrameLayout) rootView).addView(loadingView, new FrameLayout.LayoutParams(
                DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight()));
        // The message replaces the layout's text only when NumberFormatter.isEmpty reports it
        // non-empty; otherwise the layout's own text is left.
        if (!NumberFormatter.isEmpty(message)) {
            messageText.setText(message);
        }
        setShowing(true);
        setState(3);
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    // 3 starts the spinner, 5 stops it and detaches the loading view
    public final void setState(int newState) {
        switch (newState) {
            case 3:
                rotateAnim.start();
                return;
            case 5:
                rotateAnim.cancel();
                removeFromParent();
                // Nulling both makes show call initLoadingView again, so each show after a dismiss
                // gets a fresh view and animation.
                loadingView = null;
                rotateAnim = null;
                return;
            default:
                return;
        }
    }

    public void dismiss() {
        // The guard keeps a second dismiss from running setState(5) on an animation that has
        // already been dropped.
        if (showing) {
            setShowing(false);
            setState(5);
        }
    }

    public final void bindActivity(Activity activity) {
        this.activity = activity;
        // With no window, rootView stays null and show returns before building anything.
        if (activity.getWindow() == null) {
            return;
        }
        rootView = activity.getWindow().getDecorView().getRootView();
        rootIsFrameLayout = rootView instanceof FrameLayout;
    }

    public final void initLoadingView() {
        loadingView = View.inflate(activity, R.layout.view_loding, null);
        View rootView = loadingView.findViewById(R.id.ll_loading_root);
        animImage = loadingView.findViewById(R.id.iv_loading_anim);
        messageText = (TextView) loadingView.findViewById(R.id.tv_popup);
        DensityUtils.setViewSize(animImage, 80, 80);
        DensityUtils.setViewSize(rootView, 210, 0);
        // One full turn about the image's centre, repeated Integer.MAX_VALUE times at 500 ms each,
        // at constant speed through the linear interpolator.
        rotateAnim = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setRepeatCount(Integer.MAX_VALUE);
        rotateAnim.setDuration(500);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // Binding the animation here lets setState(3) spin the image just by starting it.
        animImage.setAnimation(rotateAnim);
        ((LinearLayout) loadingView.findViewById(R.id.ll_loading)).setOnClickListener(LoadingPopup::onClickLoading);
    }

    public boolean isShowing() {
        return showing;
    }

    public final void removeFromParent() {
        if (!rootIsFrameLayout) {
            return;
        }
        ((FrameLayout) rootView).removeView(loadingView);
    }

    public void show(String loadingMessage) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (rootView == null) {
            return;
        }
        if (loadingView == null) {
            initLoadingView();
        }
        // Detaching first keeps a repeated show from adding the same view to the root twice.
        removeFromParent();
        displayWithMessage(loadingMessage);
    }

    // Swallows clicks so they don't reach the views underneath
    public static void onClickLoading(View v) {
    }
}
