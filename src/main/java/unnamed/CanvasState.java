/*
 * Holds mutable drawing state that callers share while painting: the canvas, paint, path, alpha,
 * size, depth, stroke width and the current and next ItemViewHolder targets. Every field is
 * public, so code may read or write it directly as well as through the accessors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class CanvasState {
    public Canvas getCanvas() {
        return canvas;
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public ItemViewHolder<?> getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(ItemViewHolder<?> currentTarget) {
        this.currentTarget = currentTarget;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Width and height are set together, so a caller cannot change one and leave the other from an
     * earlier size.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public ItemViewHolder<?> getNextTarget() {
        return nextTarget;
    }

    public void setNextTarget(ItemViewHolder<?> nextTarget) {
        this.nextTarget = nextTarget;
    }

    /**
     * Depth has a setter but no getter here, so readers use the public field.
     */
    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * Stroke width is stored as an int and, like depth, is read through its public field.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public ItemViewHolder<?> currentTarget;
    public ItemViewHolder<?> nextTarget;

    public Canvas canvas;

    public Paint paint;

    public Path path;

    public int alpha;

    public int width,height;

    public int depth;

    public int strokeWidth;
}
