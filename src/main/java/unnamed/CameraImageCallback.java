package unnamed;

import java.io.File;

public class CameraImageCallback implements al2 {
    public final ImageVideoSelectUtils utils;
    public final rk2 callback;

    public CameraImageCallback(ImageVideoSelectUtils util, rk2 call) {
        this.utils = util;
        this.callback = call;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (callback != null) {
            callback.a(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            callback.a(source, null);
        }
    }
}
