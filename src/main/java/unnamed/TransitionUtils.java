package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class TransitionUtils {
    public static final boolean overlayEnabled;

    public static final boolean removalEnabled;

    public static final boolean usePicture;

    static {
        // overlayEnabled and removalEnabled are always true. usePicture needs API 28, the first
        // level with Bitmap.createBitmap(Picture).
        int sdkInt = Build.VERSION.SDK_INT;
        overlayEnabled = true;
        removalEnabled = true;
        usePicture = sdkInt >= Build.VERSION_CODES.P;
    }

    /**
     * Creates an image view holding a snapshot of {@code view}, laid out where the view
     * appears in {@code sceneRoot}.
     */
    public static View snapshotView(ViewGroup sceneRoot, View view,
                                    View savedState) {
        Matrix matrix = new Matrix();
        // setTranslate replaces any earlier contents, so it must come before the bn4 calls that
        // receive this matrix.
        matrix.setTranslate(-savedState.getScrollX(), -savedState.getScrollY());
        bn4.i(view, matrix);
        bn4.j(sceneRoot, matrix);

        // Calculate the bounds in scene root coordinates
        RectF originalBounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        // Bounds are mapped here, before drawToBitmap changes matrix in place with postTranslate
        // and postScale.
        matrix.mapRect(originalBounds);
        int left = Math.round(originalBounds.left);
        int top = Math.round(originalBounds.top);
        int right = Math.round(originalBounds.right);
        int bottom = Math.round(originalBounds.bottom);

        // Use an image view to enable scale
        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Bitmap bitmap = drawToBitmap(view, matrix, originalBounds, sceneRoot);
        // The bitmap is null for a detached view whose parent is also detached, or for empty
        // bounds. The ImageView is still returned, just without an image.
        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }

        // Measure to the captured bounds
        int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
        snapshot.measure(widthSpec, heightSpec);

        // Lay it out exactly where it was on screen
        snapshot.layout(left, top, right, bottom);
        return snapshot;
    }

    /**
     * Draw this view into a {@link Bitmap}.
     *
     * @param matrix Transformations to be applied prior to the drawing.
     * @param bounds Target area for the drawn view.
     * @param parent Parent ViewGroup whose overlay temporarily holds a detached view.
     * @return {@link Bitmap} displaying the state of the view at the moment, or
     * null if the view is detached and the parent isn't attached.
     */
    public static Bitmap drawToBitmap(View view, Matrix matrix, RectF bounds,
                                      ViewGroup parent) {
        boolean viewDetached;
        boolean parentAttached;
        if (overlayEnabled) {
            viewDetached = !view.isAttachedToWindow();
            parentAttached = parent == null ? false : parent.isAttachedToWindow();
        } else {
            viewDetached = false;
            parentAttached = false;
        }
        boolean useOverlay = removalEnabled && viewDetached;
        Bitmap bitmap = null;
        ViewGroup parentGroup;
        int index;

        // A detached view is moved into the parent's overlay while it is drawn
        if (useOverlay) {
            // A detached view can only be drawn through the overlay of an attached parent.
            // Returning here leaves nothing to restore, since no state has changed yet.
            if (!parentAttached) {
                return null;
            }

            // Capture the view's position to restore later
            parentGroup = (ViewGroup) view.getParent();
            // The index is read before the overlay add, which removes the view from parentGroup,
            // so the view can be reinserted at the same position.
            index = parentGroup.indexOfChild(view);
            parent.getOverlay().add(view);
        } else {
            index = 0;
            parentGroup = null;
        }
        int width = Math.round(bounds.width());
        int height = Math.round(bounds.height());
        if (width > 0 && height > 0) {

            // Limit the captured bitmap to about one megapixel
            float scale = Math.min(1f, 1024f * 1024f / (width * height));
            int bitmapWidth = Math.round(width * scale);
            int bitmapHeight = Math.round(height * scale);

            // Move back into the same location as we would have on the scene root
            // so that the snapshot lines up
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (usePicture) {
                final Picture picture = new Picture();
                final Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // Put the view back into its original parent
        if (useOverlay) {
            parent.getOverlay().remove(view);
            parentGroup.addView(view, index);
        }
        return bitmap;
    }


    /**
     * A null-tolerant call to merge two {@link Animator}s into one {@link
     * AnimatorSet}.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {

        // Return the non-null animator if only one is non-null
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator1, animator2);
            return set;
        }
    }

}
