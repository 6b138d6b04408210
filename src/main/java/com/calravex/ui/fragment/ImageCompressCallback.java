package com.calravex.ui.fragment;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import top.zibin.luban.OnNewCompressListener;
import java.io.File;


/**
 * Forwards each compression result to the picker callback: the compressed file path on success,
 * and null on error, with the source in both cases.
 */
public class ImageCompressCallback implements OnNewCompressListener {
    private final MineFragment fragment;
    private final OnKeyValueResultCallbackListener callback;

    public ImageCompressCallback(MineFragment fragment, OnKeyValueResultCallbackListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (callback != null) {
            callback.onCallback(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            callback.onCallback(source, null);
        }
    }
}
