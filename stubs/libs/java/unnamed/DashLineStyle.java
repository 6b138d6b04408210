package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * Stand-in for the tree-view library's dashed line (see stubs/libs/README): a right-angled line
 * of the given color and width (dp), drawn in dashes.
 */
public class DashLineStyle extends LineStyle {
    public DashLineStyle(int color, int width) {
        super(color, width, 1);
    }

    @Override
    protected void style(Paint paint) {
        float dash = paint.getStrokeWidth() * 3;
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }
}
