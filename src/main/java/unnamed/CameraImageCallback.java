/*
 * Reports Luban compression results for camera-captured images to a PictureSelector key-value
 * listener, pairing each source with its compressed path, or with null on failure.
 */
package unnamed;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import top.zibin.luban.OnNewCompressListener;
import java.io.File;

public class CameraImageCallback implements OnNewCompressListener {
    public final ImageVideoSelectUtils utils;
    public final OnKeyValueResultCallbackListener callback;

    public CameraImageCallback(ImageVideoSelectUtils util, OnKeyValueResultCallbackListener call) {
        this.utils = util;
        this.callback = call;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String source, File compressFile) {
        // With no listener supplied, the result is dropped.
        if (callback != null) {
            callback.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            // A null path is the only failure signal here; the throwable is not passed on.
            callback.onCallback(source, null);
        }
    }
}
