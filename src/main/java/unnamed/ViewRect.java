/*
 * Mutable integer rectangle with view-style edges and arithmetic that returns new instances. The
 * four-int constructor takes top, left, bottom, right, while set takes top, left, right, bottom,
 * so callers must follow each order.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewRect {
    public int left;

    public ViewRect() {
    }

    public ViewRect(View view) {
        this(view.getTop(), view.getLeft(), view.getBottom(), view.getRight());
    }

    public ViewRect(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public int right;

    public int bottom;

    public int top;

    public static ViewRect of(View view) {
        return new ViewRect(view);
    }

    public ViewRect plus(ViewRect rect) {
        // Adds edge by edge into a new instance. A null argument returns this same object, not a
        // copy.
        return rect == null ? this : new ViewRect(top + rect.top, left + rect.left, bottom + rect.bottom, right + rect.right);
    }

    public ViewRect minus(ViewRect rect) {
        return rect == null ? this : new ViewRect(top - rect.top, left - rect.left, bottom - rect.bottom, right - rect.right);
    }

    public ViewRect scale(float rate) {
        // Each product is truncated toward zero; for example, top 5 at rate 0.5 gives 2.
        return new ViewRect((int) (top * rate), (int) (left * rate), (int) (bottom * rate), (int) (right * rate));
    }

    public int getHeight() {
        // The result is negative when bottom lies above top.
        return bottom - top;
    }

    public int getWidth() {
        return right - left;
    }

    public void set(int top, int left, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public void setEmpty() {
        this.top = 0;
        this.left = 0;
        this.right = 0;
        this.bottom = 0;
    }

    public ViewRect transform(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // scale and translation entries of the matrix
        float scaleX = values[0];
        float scaleY = values[4];
        float transX = values[2];
        float transY = values[5];
        // Results are truncated to int; for example, left 10 with scaleX 2 and transX 5 becomes
        // 25. Matrix entries other than 0, 2, 4 and 5 do not affect the result.
        float newLeft = left * scaleX + transX;
        float newTop = top * scaleY + transY;
        float newRight = right * scaleX + transX;
        float newBottom = bottom * scaleY + transY;
        return new ViewRect((int) newTop, (int) newLeft,
                (int) newBottom, (int) newRight);
    }

    @Override
    public String toString() {
        return "{" + "t:" + top + " l:" + left + " r:" + right + " b:" + bottom + "}";
    }
}
