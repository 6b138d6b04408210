package unnamed;

import android.content.Context;

/**
 * Builds the PortView shown for one camera entry.
 */
public interface ViewFactory {

    PortView createView(CameraInfoItem cameraInfoItem, Context mContext);

    /**
     * Lambda form of createDefault, usable wherever a ViewFactory is expected.
     */
    ViewFactory defaultFactory = (cameraInfoItem, context) -> createDefault(cameraInfoItem, context);

    static PortView createDefault(CameraInfoItem cameraInfoItem, Context context){
        return null;
    }
}
