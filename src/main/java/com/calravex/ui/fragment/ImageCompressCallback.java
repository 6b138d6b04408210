package com.calravex.ui.fragment;

import java.io.File;

import unnamed.al2;
import unnamed.rk2;

/**
 * Forwards each compression result to the picker callback: the compressed file path on success,
 * and null on error, with the source in both cases.
 */
public class ImageCompressCallback implements al2 {
    private final MineFragment fragment;
    private final rk2 callback;

    public ImageCompressCallback(MineFragment fragment, rk2 callback) {
        this.fragment = fragment;
        this.callback = callback;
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
