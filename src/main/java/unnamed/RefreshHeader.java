/*
 * Contract for a pull-to-refresh header: it supplies its view, spinner style and colors. It
 * receives calls as it is initialized, dragged vertically or horizontally, released, started and
 * finished. onFinish takes the success flag and returns an int.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.view.View;

public interface RefreshHeader extends RefreshComponent {
    void setPrimaryColors(int... colors);

    View getView();

    SpinnerStyle getSpinnerStyle();

    boolean isSupportHorizontalDrag();

    void onStartAnimator(RefreshEvent layout, int height, int maxDragHeight);

    int onFinish(RefreshEvent layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshEvent layout, int height, int extendHeight);
}
