/*
 * Turns OrientationEventListener degree readings into a rotation code from 0 to 3. The listener is
 * told only when the code changes; start and stop switch the sensor readings on and off.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {
    /**
     * Last reported code; it starts at 0, so a first reading near 0 degrees triggers no callback.
     */
    public int orientation = 0;
    public OnOrientationChangeListener listener;

    public interface OnOrientationChangeListener{
        void onOrientationChanged2(int orientation);
    }

    public OrientationListener(Context context, OnOrientationChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    public void start(){
        enable();
    }

    public void stop(){
        disable();
    }

    @Override
    public void onOrientationChanged(int degree) {
        // 屏幕方向改变时的回调
        if (degree == -1) {
            // -1 means the orientation is unknown, such as when the device lies flat; the last
            // code is kept.
            return;
        }
        int o = orientation;
        // Only readings within 10 degrees of 0, 90, 180 or 270 map to 0, 3, 2 or 1. Anything else,
        // for example 45, keeps the last reported orientation.
        if (degree > 80 && degree < 100) {
            // 横屏(反向)
            o = 3;
        } else if (degree > 170 && degree < 190) {
            // 竖屏
            o = 2;
        } else if (degree > 260 && degree < 280) {
            // 横屏
            o = 1;
        } else if (degree > 350 || degree < 10) {
            o = 0;
        }
        // Example: readings of 85 then 92 both map to 3, so only the first one calls
        // onOrientationChanged2.
        if (orientation != o) {
            orientation = o;
            if (listener != null) {
                listener.onOrientationChanged2(o);
            }
        }
    }
}
