/*
 * Maps camera info plus a Context to a CameraConfig; defaultFactory is a shared constant that
 * forwards both arguments to the static createDefault.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import android.content.Context;

/**
 * Builds the CameraConfig shown for one camera entry.
 */
public interface ViewFactory {

    CameraConfig createView(CameraInfo cameraInfoItem, Context mContext);

    ViewFactory defaultFactory = (cameraInfoItem, context) -> createDefault(cameraInfoItem, context);

    static CameraConfig createDefault(CameraInfo cameraInfoItem, Context context){
        return null;
    }
}
